/*
 * Builds a Compose screen from onCreate: a top bar whose back action finishes the activity, then a
 * white rounded card of icon items that each open MyWebViewActivity with a URL from ApiUrls.
 * MenuSection wraps MenuList, which lays out MenuItem cells in rows of four equal-weight columns.
 * The class also defines a consultant card and a record section whose rows come from BalanceItem,
 * and whose click handlers show a short toast instead of navigating. Card shapes are read from
 * MaterialTheme, which AppTheme supplies around the content.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lc.heartlian.R
import com.lc.heartlian.a_network.other.ApiUrls
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.lightGray
import com.lc.heartlian.ui.theme.primary
import com.lc.heartlian.ui.theme.bodyMedium
import com.ixrivan.mylibrary.utils.showShortToast

class SleepMyActivity : ComponentActivity() {

    @Composable
    private fun MenuItem(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, text: String) {
        Column(
            modifier = modifier.padding(3.dp, 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // leaving the Text below to describe the item.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = text, fontSize = 14.sp, style = bodyMedium)
        }
    }

    @Composable
    private fun MenuList() {
        // Modifier order sets the layers: the first padding is an outer margin (14dp at the
        // sides), the background is drawn inside it, and the second padding (12dp horizontal, 6dp
        // vertical) spaces the items from the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 0.dp)
                .background(Color.White, MaterialTheme.shapes.medium)
                .padding(12.dp, 6.dp)
        ) {
            Row {
                // Each of the four cells takes weight 1f, so each gets a quarter of the row's
                // width regardless of its icon or label size.
                MenuItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // The intent is built with the application context, but it is launched
                            // through this activity's startActivity, so the web screen opens on
                            // top of this one in the same task.
                            startActivity(
                                MyWebViewActivity.createIntent(applicationContext, ApiUrls.getArticleUrl(90), "")
                            )
                        },
                    iconRes = R.drawable.ic_linshi_my_cpjs,
                    text = ""
                )
                MenuItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // This item and the next use fixed URL constants from ApiUrls instead
                            // of building an article URL from an id.
                            startActivity(MyWebViewActivity.createIntent(applicationContext, ApiUrls.USER_AGREEMENT_URL, ""))
                        },
                    iconRes = R.drawable.ic_linshi_my_yhxy,
                    text = ""
                )
                MenuItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            startActivity(MyWebViewActivity.createIntent(applicationContext, ApiUrls.USER_POLICY_URL, ""))
                        },
                    iconRes = R.drawable.ic_linshi_my_yszc,
                    text = ""
                )
                MenuItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            startActivity(
                                MyWebViewActivity.createIntent(applicationContext, ApiUrls.getArticleUrl(88), "")
                            )
                        },
                    iconRes = R.drawable.ic_linshi_my_sybz,
                    text = ""
                )
            }
            // The second row holds one item plus three weighted spacers so its cell matches the
            // column width of the row above.
            Row {
                MenuItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            startActivity(
                                MyWebViewActivity.createIntent(applicationContext, ApiUrls.getArticleUrl(89), "")
                            )
                        },
                    iconRes = R.drawable.ic_linshi_my_mzsm,
                    text = ""
                )
                // Empty cells keep the single item aligned with the four-column row above
                Spacer(modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    @Composable
    private fun ConsultantCard() {
        // The outer row fixes the card at 82dp tall, and the inner row fills that height with
        // weight 1f, so the clickable area spans the whole card instead of just the icon and text.
        Row(
            modifier = Modifier
                .padding(14.dp, 8.dp)
                .fillMaxWidth()
                .height(82.dp)
                .background(Color.White, MaterialTheme.shapes.medium)
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable {
                        // The qualified this@SleepMyActivity is needed because a bare this inside
                        // the Row content would refer to its RowScope, not to a Context.
                        showShortToast(this@SleepMyActivity, "")
                    },
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceEvenly, set on the inner row above, places equal gaps before, between and
                // after the icon and the text.
                Image(
                    painter = painterResource(id = R.drawable.ic_my_consultant),
                    contentDescription = null
                )
                Text(text = "", style = bodyMedium)
            }
        }
    }

    @Composable
    private fun MenuSection() {
        Column {
            MenuList()
        }
    }

    @Composable
    private fun SleepMyContent() {
        // Wraps MenuSection in AppTheme, the same pairing that onCreate builds inline together
        // with the TopBar.
        AppTheme {
            MenuSection()
        }
    }

    @Composable
    private fun RecordSection() {
        // The Box overlays its two children and aligns them to opposite ends, giving a header line
        // with the title at the start and a compact button at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp, 0.dp)
        ) {
            Text(
                text = "",
                modifier = Modifier.align(Alignment.CenterStart),
                style = bodyMedium
            )
            Button(
                onClick = {
                    showShortToast(this@SleepMyActivity, "")
                },
                // Lets the button shrink below the Material minimum size
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .defaultMinSize(1.dp, 1.dp),
                shape = MaterialTheme.shapes.large,
                colors = ButtonDefaults.buttonColors(backgroundColor = primary),
                contentPadding = PaddingValues(6.dp, 3.dp)
            ) {
                Text(text = "")
            }
        }
        // The record card uses the same margin, background, then inner padding order as the menu
        // card, with 10dp of vertical inner spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp, 0.dp)
                .background(Color.White, MaterialTheme.shapes.medium)
                .padding(12.dp, 10.dp)
        ) {
            // No balance argument is passed, so the badge falls back to the default and shows 0.
            BalanceItem(
                iconRes = R.drawable.ic_my_notify_record,
                textOne = "",
                textTwo = ""
            )
            BalanceItem(
                iconRes = R.drawable.ic_my_xf_record,
                textOne = "",
                textTwo = ""
            )
        }
    }

    /**
     * Lays out icon, first label, a flexible gap, second label and a numeric badge in one row;
     * balance defaults to 0 and is shown with toString, so a call that omits it renders "0".
     */
    @Composable
    private fun BalanceItem(
        @DrawableRes iconRes: Int,
        textOne: String,
        textTwo: String,
        balance: Int = 0
    ) {
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = iconRes), contentDescription = null)
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = textOne,
                fontSize = 14.sp,
                style = bodyMedium
            )
            // The weight 1f spacer takes all leftover width, pushing the second label and the
            // badge to the row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = textTwo,
                fontSize = 14.sp,
                style = bodyMedium
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The background is applied before the padding, so the large rounded pill shape
            // extends behind the 15dp by 3dp padding around the number.
            Text(
                text = balance.toString(),
                modifier = Modifier
                    .background(lightGray, MaterialTheme.shapes.large)
                    .padding(15.dp, 3.dp),
                fontSize = 12.sp,
                style = bodyMedium
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent installs the Compose tree as this activity's view, and AppTheme is applied
        // here so every child composable reads the app's shapes and colors.
        setContent {
            AppTheme {
                // The Column stacks the title bar above the menu; the back callback calls finish,
                // which closes this activity and returns to the previous screen.
                Column {
                    // 标题栏
                    TopBar(title = "", onBack = {
                        finish()
                    })

                    // 菜单列表
                    MenuSection()
                }
            }
        }
    }
}
