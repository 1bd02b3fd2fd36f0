/*
 * Shows a pull-to-refresh list of hospitals from BindHospViewModel, each row with a bind or unbind
 * button. Tapping a row stores it as the view model's selection and sets its loading flag, which
 * here acts only as the confirm dialog's visibility switch. Confirming clears the flag and passes
 * the selection to requestSwitch. Dismissing only clears the flag. Pulling to refresh calls
 * queryList.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lc.heartlian.a_entity.BindHospEntity
import com.lc.heartlian.ui.composable.pub.AlertDialog
import com.lc.heartlian.ui.composable.pub.PrimaryButton
import com.lc.heartlian.ui.composable.pub.LoadSwipe
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.bodySmall
import com.lc.heartlian.ui.viewmodel.BindHospViewModel

class BindHospActivity : ComponentActivity() {
    /**
     * viewModels() scopes the view model to this activity, so the selection and the dialog flag
     * outlive configuration changes such as rotation.
     */
    private val viewModel: BindHospViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                LoadSwipe(onRefresh = {
                    viewModel.queryList()
                }) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        TopBar(title = "关联医院", onBack = { finish() })

                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            items(viewModel.hospitals) { item ->
                                BindItem(item) {
                                    // The dialog text and requestSwitch both read selected, so it
                                    // must be set whenever loading is raised.
                                    viewModel.selected = item
                                    viewModel.loading = true
                                }
                            }
                        }

                        // This is composed on every pass but draws nothing until loading is true,
                        // so the dialog overlays the list without leaving its place in the Column.
                        ShowConfirmDialog()
                    }
                }
            }
        }
    }

    @Composable
    private fun ShowConfirmDialog() {
        // The verb follows the same isbind test as the row button. For example, a selected row
        // with isbind 1 and hospital_name "A" reads "是否确认解绑 A?", while isbind 0 or null gives
        // "绑定".
        if (viewModel.loading) {
            AlertDialog(
                content = "是否确认${if (viewModel.selected?.isbind == 1) "解绑" else "绑定"} ${viewModel.selected?.hospital_name}?",
                onDismiss = {
                    viewModel.loading = false
                },
                onConfirm = {
                    viewModel.loading = false
                    viewModel.requestSwitch(viewModel.selected)

                }
            )
        }

    }

    @Composable
    private fun BindItem(hospitalEntity: BindHospEntity, onClick: () -> Unit) {
        // The padding is 14dp left and right with no vertical padding, so row height comes from
        // the button and the text.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(14.dp, 0.dp)
        ) {
            // When refreshKey is negative, the name is left out and the button is the row's only
            // child, which SpaceBetween places at the start.
            if (hospitalEntity.refreshKey >= 0) {
                Text(
                    hospitalEntity.hospital_name ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodySmall
                )
            }

            // isbind == 1 means bound, so the button offers unbind; any other value, null
            // included, offers bind. The dialog uses the same test, so its wording matches the
            // button. PrimaryButton fills the width it is given, so it is held to its own width
            // and the name keeps the rest of the row.
            if (hospitalEntity.isbind == 1) {
                PrimaryButton(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    text = "解绑",
                    onClick = onClick
                )
            } else {
                PrimaryButton(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    text = "绑定",
                    onClick = onClick
                )
            }

        }
    }
}
