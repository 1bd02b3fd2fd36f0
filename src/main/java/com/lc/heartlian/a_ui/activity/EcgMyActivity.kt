/*
 * Shows a "my services" menu screen with a sliding overlay panel that holds purchase text, product
 * images and a payment QR code. Both are composed together in setContent. Two Compose state fields
 * on the activity tie them together: a menu row sets qrExpanded to slide the panel in, and the
 * panel's back arrow or the system back press clears it. Tapping the QR image sets showSaveDialog.
 * Confirming that dialog launches a permission request, whose callback decodes the QR drawable,
 * saves it to the gallery and reports the outcome in a toast.
 */
package com.lc.heartlian.a_ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.lc.heartlian.R
import com.lc.heartlian.a_spread.offsetPercent
import com.lc.heartlian.ui.composable.pub.AlertDialog
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.bodyLarge
import com.lc.heartlian.ui.theme.secondaryBodyMedium
import com.ixrivan.mylibrary.utils.ImageSaveUtils
import com.ixrivan.mylibrary.utils.showShortToast

class EcgMyActivity : ComponentActivity() {
    /**
     * Held as activity-level snapshot state so the composables and onBackPressed read and write
     * one shared value, and each write recomposes DjpContent.
     */
    private var qrExpanded by mutableStateOf(false)
    /**
     * True only from a tap on the QR image until the dialog is dismissed or confirmed.
     */
    private var showSaveDialog by mutableStateOf(false)

    // 权限申请器，不论是否授予权限都尝试保存收款码
    private var permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The bitmap is decoded from the same drawable the panel displays, and a new decode runs
        // on every permission result.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_djp_qrcode)
        val context = applicationContext
        // The boolean returned by the save call picks which of the two toast messages is shown.
        val saveResult = ImageSaveUtils.saveBitmapToGallery(context, bitmap)
        if (saveResult) showShortToast(context, "已保存至相册") else showShortToast(context, "图片保存失败")
    }

    @Composable
    private fun MainContent() {
        Column {
            // This top bar's back action finishes the activity, whereas the overlay's top bar only
            // collapses the panel.
            TopBar(
                "我的服务",
                onBack = { finish() }
            )
            ServiceMenu()
        }
    }

    @Composable
    private fun ServiceMenu() {
        Column {
            Spacer(modifier = Modifier.height(8.dp))
            // Click handling enters through the modifier, which MenuItem puts first in its chain,
            // so the whole 48dp row including its padding is tappable.
            MenuItem(
                modifier = Modifier
                    .clickable {
                        startActivity(Intent(applicationContext,EcgReportListActivity::class.java))
                    },
                iconRes = R.drawable.ic_my_bljl,
                text = "监测记录",
            )
            // The 1dp gaps between white rows let whatever lies behind show through as thin
            // dividers.
            Spacer(modifier = Modifier.height(1.dp))
            MenuItem(
                modifier = Modifier
                    .clickable {
                        startActivity(Intent(applicationContext, EcgGuideActivity::class.java))
                    },
                iconRes = R.drawable.ic_my_ksss,
                text = "快速上手",
            )
            Spacer(modifier = Modifier.height(1.dp))
            MenuItem(
                modifier = Modifier
                    .clickable {
                        startActivity(Intent(applicationContext, MyEquipmentActivity::class.java))
                    },
                iconRes = R.drawable.ic_my_equipment,
                text = "设备信息",
            )
            Spacer(modifier = Modifier.height(1.dp))
            // Unlike the other rows, this one starts no activity; it only flips qrExpanded, which
            // animates DjpContent into view.
            MenuItem(
                modifier = Modifier
                    .clickable {
                        qrExpanded = true
                    },
                iconRes = R.drawable.ic_my_djp,
                text = "益心守护心电设备&服务",
            )
        }
    }

    @Composable
    private fun MenuItem(
        modifier: Modifier = Modifier,
        @DrawableRes iconRes: Int,
        text: String,
    ) {
        // The caller's modifier is applied before background and padding, so the click area and
        // ripple cover the full-width row.
        Row(
            modifier
                .background(Color.White)
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 14.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = iconRes), contentDescription = null)
            Spacer(modifier = Modifier.width(18.dp))
            Text(
                text = text,
                style = bodyLarge
            )
            // The weighted spacer takes all leftover width, pushing the arrow icon to the far
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null)
        }
    }

    @Composable
    private fun ConsultRow() {
        // Padding comes before the background, so the white rounded card is inset 14dp
        // horizontally and 8dp vertically. The 82dp height is set after the padding, so it is the
        // card's own height.
        Row(
            Modifier
                .padding(horizontal = 14.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(82.dp)
                .background(Color.White, MaterialTheme.shapes.medium)
        ) {
            // As the only weighted child, this inner row fills the card's width, and tapping
            // anywhere in it only shows a placeholder toast.
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable {
                        showShortToast(this@EcgMyActivity, "敬请期待..")
                    }
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_my_consultant),
                    contentDescription = null
                )
                Text("我的顾问", style = bodyLarge)
            }
        }
    }

    @Composable
    fun DjpContent() {
        // Target is 0 while qrExpanded is true and 1 otherwise; animateFloatAsState eases toward
        // the new target whenever the flag flips, and that fraction is what offsetPercent
        // receives.
        val animation by animateFloatAsState(targetValue = if (qrExpanded) 0f else 1f)
        // The panel stays in composition while collapsed and only its offset changes, so state
        // such as its remembered scroll position survives hiding and reshowing. offsetPercent
        // comes before fillMaxSize and background so the whole panel moves as one piece.
        Column(
            modifier = Modifier
                .offsetPercent(animation)
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
                // 空点击，拦截落到下层页面的点击
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }) {

                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Log.d("llllllllll" ,"EcgDjp 我居然初始化了")
            // Back here collapses the overlay and leaves the activity open.
            TopBar(
                title = "益心守护项目 心电设备&服务",
                onBack = { qrExpanded = false },
            )
            if (showSaveDialog) {
                // Confirm clears the flag before launching the request, so the dialog is already
                // closing when the system permission prompt appears.
                AlertDialog(
                    content = "是否保存收款码到相册!",
                    onDismiss = { showSaveDialog = false },
                    onConfirm = {
                        showSaveDialog = false
                        permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                )
            }
            // The inner column scrolls, so the text and three images stay reachable when their
            // stacked height exceeds the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp, vertical = 24.dp),
                    text = "如需购买 \"益心守护项目 心电设备&服务 或 电极片\"可扫描下方二维码进行付款。",

                    style = secondaryBodyMedium
                )
                // FillBounds stretches each image to its fixed box (here 140 by 180dp) whatever
                // the drawable's own aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.img_djp),
                    contentDescription = null,
                    modifier = Modifier
                        .width(140.dp)
                        .height(180.dp),
                    contentScale = ContentScale.FillBounds,
                )
                // Spacing
                Spacer(modifier = Modifier.height(24.dp))
                Image(
                    painter = painterResource(id = R.drawable.img_djp_fw),
                    contentDescription = null,
                    modifier = Modifier
                        .width(160.dp)
                        .height(210.dp),
                    contentScale = ContentScale.FillBounds,
                )
                // Padding sits outside the size and the clickable inside it, so the image takes
                // 240 by 334dp of layout (270 plus 32 above and below), but only the 240 by 270dp
                // image area responds to taps.
                Image(
                    painter = painterResource(id = R.drawable.img_djp_qrcode),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 32.dp)
                        .width(240.dp)
                        .height(270.dp)
                        .clickable {
                            showSaveDialog = true
                        },
                )
            }
        }
    }

    /**
     * When the overlay is open, back collapses it and consumes the event. Otherwise the default
     * handling runs.
     */
    override fun onBackPressed() {
        if (qrExpanded) {
            qrExpanded = false
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DjpContent is emitted after MainContent, so it is drawn over the menu, and its empty
        // clickable keeps taps from reaching the rows underneath.
        setContent {
            AppTheme {
                MainContent()
                DjpContent()
            }
        }
    }
}
