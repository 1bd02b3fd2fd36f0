/*
 * Shows the home screen as Compose UI hosted inside a fragment. onCreateView first calls
 * fetchMyHosp on the view model, then returns a ComposeView that draws the image tiles and the
 * profile prompt inside AppTheme. Tapping the ECG tile checks the application-wide
 * bindHospLiveData and either opens the ECG screen or asks the user to bind a hospital first. The
 * sleep tile opens its screen directly. The profile prompt is driven by a shared-preferences
 * boolean that is written false once the user dismisses or accepts it.
 */
package com.lc.heartlian.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.R
import com.lc.heartlian.a_ui.activity.BindHospActivity
import com.lc.heartlian.a_ui.activity.EcgHomeActivity
import com.lc.heartlian.a_ui.activity.SleepHomeActivity
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.activity.PersonalInfoActivity
import com.lc.heartlian.ui.composable.pub.AlertDialog
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel
import com.ixrivan.mylibrary.utils.SharedPrefsUtils

class HomeFragment2 : Fragment() {

    /**
     * Scoped to this fragment by viewModels(); the shown code uses it only for the fetchMyHosp
     * call in onCreateView.
     */
    private val viewModel: EcgMonitoringViewModel by viewModels()

    @Composable
    private fun Content() {
        // The flag is held with remember, not rememberSaveable, so an open hospital dialog closes
        // if the activity is recreated.
        var showConfirm by remember {
            mutableStateOf(false)
        }

        if (showConfirm){
            // Confirm clears the flag before launching BindHospActivity, so the dialog is gone
            // when the user comes back.
            AlertDialog(
                onDismiss = {
                    showConfirm = false
                },
                onConfirm = {
                    showConfirm = false
                    startActivity(Intent(context, BindHospActivity::class.java))
                },
                content = "去关联医院"
            )
        }

        // The padding order gives a 52dp top inset (38 + 14) and 14dp on the other sides. On a
        // 360dp-wide screen this leaves 332dp of content width.
        Column(
            modifier = Modifier
                .padding(top = 38.dp)
                .fillMaxSize()
                .padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The height comes from the width and aspect ratio. At 332dp wide, this banner is 332
            // / 1.8 ≈ 184dp tall.
            Image(
                painter = painterResource(id = R.drawable.img_linshi_home_one),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.8f),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both tiles use weight 1f and share the row after the 11dp spacer. At 332dp wide,
                // each tile is (332 - 11) / 2 = 160.5dp wide and 160.5 / 1.6 ≈ 100dp tall.
                Image(
                    painter = painterResource(id = R.drawable.img_linshi_home_two),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.6f)
                        .clickable(
                            interactionSource = remember {
                                // The remembered interaction source together with indication =
                                // null makes the tile clickable without showing a ripple.
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // The LiveData value is read once, at tap time, and is not observed,
                            // so a change does not recompose the screen. A null value opens the
                            // binding prompt, and any other value opens the ECG screen.
                            if (BaseApplication.getInstance().bindHospLiveData.value == null) {
                                showConfirm = true
                            } else {
                                startActivity(Intent(context, EcgHomeActivity::class.java))
                            }

                        },
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.width(11.dp))

                Image(
                    painter = painterResource(id = R.drawable.img_linshi_home_three),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.6f)
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                                // Unlike the ECG tile, the sleep tile has no hospital check.
                                startActivity(Intent(context, SleepHomeActivity::class.java))
                        },
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }

            // The bottom banner has no click handler. At 332dp wide, it is 332 / 2.86 ≈ 116dp
            // tall.
            Image(
                painter = painterResource(id = R.drawable.img_linshi_home_four),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.86f),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }

    @Composable
    private fun InfoPrompt() {
        var showConfirm by remember {
            mutableStateOf(false)
        }
        // SideEffect runs after each successful composition. The first frame therefore draws with
        // the flag false; the stored value is then copied in, and that state change triggers a
        // recomposition that shows the dialog.
        SideEffect {
            showConfirm = SharedPrefsUtils.getBoolean2(
                requireContext(),
                "sp_home_self_data",
                true
            )
        }

        if (showConfirm) {
            // Both buttons write false under the same key the SideEffect reads. Without that
            // write, the next composition's SideEffect could set the flag back to true and reopen
            // the dialog.
            AlertDialog(
                onDismiss = {
                    showConfirm = false
                    SharedPrefsUtils.putBoolean(
                        requireContext(),
                        "sp_home_self_data",
                        false
                    )
                },
                onConfirm = {
                    showConfirm = false
                    SharedPrefsUtils.putBoolean(
                        requireContext(),
                        "sp_home_self_data",
                        false
                    )
                    startActivity(Intent(requireContext(), PersonalInfoActivity::class.java))
                },
                content = "请完善您的个人信息",
                positiveStr = "去完善"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, including when the fragment returns from the back
        // stack, not just once per fragment instance.
        viewModel.fetchMyHosp()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    this@HomeFragment2.Content()
                    // InfoPrompt only emits a dialog, so the visible layout comes entirely from
                    // Content.
                    InfoPrompt()
                }
            }
        }
    }
}
