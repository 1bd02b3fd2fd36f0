/*
 * Shows a cancellation agreement as scrollable text under a top bar, with a confirmation row and a
 * submit button pinned below it. The button stays disabled until the user ticks the box, and
 * pressing it runs one request through the retrofit helper on the activity's lifecycleScope. On
 * success, the server's message is toasted and EnabledEvent(true) is posted on the default
 * EventBus. On error, only the error text is toasted. onCreate and renderCancelScreen build the
 * same tree: TopBar, then the weighted agreement, then the confirmation row.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.typography
import com.lc.heartlian.eventbus.EnabledEvent
import com.ixrivan.mylibrary.utils.showShortToast
import org.greenrobot.eventbus.EventBus

/**
 * 注销页面：展示用户注销协议，勾选确认后可提交注销申请。
 */
class ZhuXiaoActivity : ComponentActivity() {

    /**
     * Emits two siblings into the caller's Column: the confirmation row and the submit button. The
     * tick is held with remember, not rememberSaveable, so it resets to unticked whenever the
     * activity is recreated.
     */
    @Composable
    private fun renderCancelPage() {

        // Starts false, so the button is disabled until the user confirms at least once.
        var check by remember { mutableStateOf(false) }

        // The whole row is clickable and inverts check, so tapping the label text toggles the box
        // as well as tapping the Checkbox itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { check = !check },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Checkbox writes the value it is given, while the row click inverts the current
            // value; both write the same state, so they cannot drift apart.
            Checkbox(
                checked = check,
                onCheckedChange = { newState ->
                    check = newState
                }
            )
            // Keeps a 4dp gap between the box and the label.
            Spacer(Modifier.width(4.dp))
            Text("已认真阅读以上协议, 并确认注销账户")
        }

        // Enabled only while check is true. Each tap while enabled calls unRegister, which starts
        // its own request.
        Button(
            onClick = { unRegister() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 6.dp),
            enabled = check,
        ) {
            Text("申请注销")
        }
    }

    /**
     * Purely static text. The caller's modifier carries weight(1f), so this column takes the
     * height left over and scrolls inside it, which keeps the confirmation row visible at the
     * bottom.
     */
    @Composable
    private fun renderAgreementNotice(modifier: Modifier) {
        // verticalScroll is applied before padding, so the 14dp side padding is inside the
        // scrolling content rather than around the viewport.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp),
        ) {
            // The 18dp spacers at the top and bottom of the column give the first and last lines
            // breathing room when scrolled to either end.
            Spacer(Modifier.height(18.dp))
            // The explicit fontSize overrides the size from the style, so the title is 18sp
            // whatever typography.h1 defines.
            Text("用户注销协议", fontSize = 18.sp, style = typography.h1)
            Spacer(Modifier.height(8.dp))
            Text(
                text = "在您注销您的帐号之前，请充分阅读、理解并同意下列事项：",
                style = typography.h1
            )

            Spacer(Modifier.height(12.dp))
            // Section titles and several emphasised clauses, such as 1.1 and 3.1, use
            // typography.h1, while explanatory paragraphs use typography.body1.
            Text(text = "1. 注销须知", style = typography.h1)

            Spacer(Modifier.height(8.dp))
            Text(
                text = "如果您申请注销心联互通帐号，请在提交申请前确认以下信息，以保证您的帐号和财产安全：",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "1.1. 您的帐号处于正常使用状态，未发生过被盗、被封禁（禁言、停用）、其他帐号异常情形等；",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "1.2. 帐号内财产已结清。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )

            // Has no spacer before it, so this explanation sits directly under clause 1.2 as its
            // continuation.
            Text(
                text = "包括：您的应用内账户余额、代言收益已清空或已全部提现（提现路径：心联互通 App > 我的 > 查看我的钱包/会员卡/代言中心），各类卡券已清空，您的账户内没有未使用完毕的优惠券、红包、积分或您已购买但未使用完毕的商品订单。您也可选择放弃该帐号内的财产。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "1.3. 帐号已解除与第三方产品的绑定关系或授权登录关系。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "1.4 帐号未涉及任何争议纠纷。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )

            Spacer(Modifier.height(12.dp))
            Text(text = "2. 注销流程", style = typography.h1)

            Spacer(Modifier.height(8.dp))
            Text(
                text = "心联互通提供自助注销方式。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "App: > 我的 > 右上角设置按钮 > 注销账户",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "如您的帐号状态异常或帐号安全校验未通过，您将无法使用自助注销流程。此种情况，如您有疑问的，您可通过 \"设置 -> 关于我们\" 中提供的联系方式联系我们, 也可以通过 \"设置 -> 问题反馈\" 提交您的问题, 我们将尽快答复。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )

            Spacer(Modifier.height(12.dp))
            Text(text = "3. 特别提醒", style = typography.h1)

            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.1 您的心联互通帐号一旦被注销成功将不可恢复",
                style = typography.h1
            )
            // Also has no leading spacer, so it reads as the body of clause 3.1.
            Text(
                text = "您将无法再使用本帐号或找回您添加、绑定的任何本帐号内容或信息（即使您使用相同的手机号或邮箱再次注册并使用心联互通的），包括但不限于：",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.1.1 您帐号下的个人资料（头像、用户名、实名认证信息、身份认证信息等）、与帐号有关的信息和数据（订单、关注、收藏、点赞、转发、浏览记录、私信、交易记录、已绑定的银行卡信息、草稿箱内容等），都将无法找回。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            // Uses h1 to set the backup warning apart from the list item above it.
            Text(
                text = "请您务必在注销之前自行备份与帐号相关的前述所有内容或信息。您理解并同意，心联互通也无法协助您恢复前述内容或信息。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.1.2 您理解并同意，您在注销前确认放弃的钱包余额、代言收益、优惠券、积分、会员权益等，在您注销帐号后将无法继续使用，即使您使用相同的手机号或邮箱再次注册并使用心联互通账号，也无法协助您重新恢复前述权益。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )

            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.2 对于您在心联互通平台已公开发布的所有内容，在您注销帐号后，该内容将转为匿名发布状态继续保留在心联互通平台。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            // Unspaced continuation of 3.2, styled as h1 for emphasis.
            Text(
                text = "如您需删除该内容的，请您务必在申请帐号注销前自行删除或做其他处理。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )

            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.3 如果您在其他平台使用心联互通帐号进行第三方登录的，注销心联互通帐号通常不会影响您继续使用其他平台。但仍请您自行确认此类其他平台对于关联帐号的使用规则说明，以避免不必要的损失，心联互通对帐号注销导致的关联问题不承担责任。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )

            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.4 您知晓并同意，如心联互通帐号存在权属争议的，心联互通有权禁用该帐号，直至争议双方通过和解或司法途径解决并向心联互通提供有效证明。在此期间心联互通有权拒绝帐号注销操作。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )

            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.5 在您的帐号注销期间，如您的心联互通帐号被他人举报、被投诉、被国家机关调查或正处于诉讼、仲裁程序中，心联互通有权自行终止您的心联互通帐号注销流程而无需另行获得您的同意。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )

            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.6 注销心联互通帐号并不代表帐号注销前的行为和相关责任得到任何形式的豁免或减轻。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.h1
            )

            Spacer(Modifier.height(8.dp))
            Text(
                text = "3.7 注销成功后，我们将删除您的个人信息或对其进行匿名化处理。请您知悉并理解，根据相关法律法规规定，心联互通将就相关日志记录保留不少于 6 个月的时间。",
                modifier = Modifier.fillMaxWidth(),
                style = typography.body1
            )
            Spacer(Modifier.height(18.dp))
        }
        // Sits outside the scrolling Column, so it becomes a sibling in the caller's Column and
        // adds a fixed 6dp gap between the agreement and the checkbox row.
        Spacer(Modifier.height(6.dp))
    }

    /**
     * Builds the same layout that onCreate passes to setContent: TopBar with a back action that
     * calls finish(), the weighted agreement, then the confirmation controls.
     */
    @Composable
    fun renderCancelScreen() {
        AppTheme {
            Column(
                modifier = Modifier
            ) {
                TopBar(
                    title = "用户注销",
                    onBack = { finish() },
                )
                // weight(1f) needs ColumnScope and gives this child the height left after TopBar
                // and renderCancelPage are measured; fillMaxSize makes it span the full width.
                renderAgreementNotice(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                )
                renderCancelPage()
            }
        }
    }

    /**
     * Sends the cancellation request and reports the outcome with a toast. It does not close the
     * activity in either the success or the error case.
     */
    private fun unRegister() {
        // lifecycleScope, which is cancelled when the activity is destroyed, is handed to the
        // helper together with the callbacks configured below.
        retrofit(lifecycleScope) {
            apiCall = { ApiProvider.api.logout() }
            // Toasts the message field of the response and broadcasts EnabledEvent(true) on the
            // default EventBus, so any subscriber elsewhere can react to the cancellation.
            onSuccess = {
                showShortToast(this@ZhuXiaoActivity, it.message)
                EventBus.getDefault().post(EnabledEvent(true))
            }
            // The code argument is ignored; only the error text reaches the user.
            onError = { error, code ->
                showShortToast(this@ZhuXiaoActivity, error)
            }
        }
    }

    /**
     * Builds the screen directly in setContent rather than through renderCancelScreen, so a layout
     * change must be made in both places to keep them matching.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Column(
                    modifier = Modifier
                ) {
                    // The back arrow calls finish(), which leaves without sending any request.
                    TopBar(
                        title = "用户注销",
                        onBack = { finish() },
                    )
                    // Same weighted modifier as in renderCancelScreen, so the confirmation row
                    // stays at the bottom however long the agreement text is.
                    renderAgreementNotice(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                    )
                    renderCancelPage()
                }
            }
        }
    }
}
