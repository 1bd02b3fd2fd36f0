/*
 * Hosts the main screen, where one container shows one of four tab fragments at a time, switched
 * from a radio group and kept alive by hiding rather than replacing. Fragments are built lazily
 * and tracked in currentFragment, which initFragments sets before any switch. A timed back-press
 * rule chooses between a hint toast and finishing. An event bus subscription, registered in
 * initData and unregistered in onDestroy, opens login when a token failure event arrives.
 */
package com.lc.heartlian.a_ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.ui.fragment.HomeFragment2
import com.lc.heartlian.ui.fragment.WebFragment
import com.lc.heartlian.databinding.ActivityHomeBinding
import com.lc.heartlian.eventbus.EnabledEvent
import com.lc.heartlian.fragment.MyFragment
import com.lc.heartlian.fragment.home_single_common.HomeFragmentSingleCommon
import com.ixrivan.mylibrary.utils.SharedPrefsUtils
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 主页面容器
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    private val mHomeFragmentOne by lazy(LazyThreadSafetyMode.NONE) { HomeFragment2() }

    // 1500ms 内再次按返回键则退出
    private var mBackTime by Delegates.observable(0L) { thisProperty, old, new ->
        if (new - old > 1500) {
            Toast.makeText(applicationContext, "再按一次退出", Toast.LENGTH_SHORT).show()
        } else {
            finish()
        }
    }

    private val mMyFragment by lazy(LazyThreadSafetyMode.NONE) { MyFragment() }

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initFragments()

        lifecycleScope.launch {

        }

//        eventBus
        EventBus.getDefault().register(this)

    }



    private lateinit var currentFragment: Fragment
    private fun initFragments() {
        // currentFragment must be set before any tab switch, because switchFragment hides it. The
        // first tab's fragment is added here without a tab click.
        currentFragment = mHomeFragmentOne
        // Fragments left in fl_content are re-created by the manager after a restore, and removing
        // them synchronously keeps them from stacking under the fresh instance added next.
        val restored = supportFragmentManager.fragments.filter { it.id == R.id.fl_content }
        if (restored.isNotEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            restored.forEach { transaction.remove(it) }
            transaction.commitNow()
        }
        addFragment(R.id.fl_content, currentFragment)
        // Each branch plays a short shrink animation on the tapped button, then shows that tab's
        // fragment. All tabs but the first get their fragment built on first selection here.
        binding.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_one -> {
                    animatePress(binding.rbOne)
                    switchFragment(mHomeFragmentOne)
                }
                R.id.rb_two -> {
                    animatePress(binding.rbTwo)
                    switchFragment(webFragment)
                }
                R.id.rb_three -> {
                    animatePress(binding.rbThree)
                    switchFragment(singleCommonFragment)
                }
                R.id.rb_four -> {
                    animatePress(binding.rbFour)
                    switchFragment(mMyFragment)
                }
            }
        }
    }

    /**
     * Shrinks the view to 80% over 40 ms, then animateRelease restores full size over another 40
     * ms.
     */
    private fun animatePress(view: View) {
        view.animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .withEndAction { animateRelease(view) }
            .setDuration(40)
    }

    private fun animateRelease(view: View) {
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(40)
    }

    private val singleCommonFragment by lazy(LazyThreadSafetyMode.NONE) { HomeFragmentSingleCommon() }
    private val webFragment by lazy(LazyThreadSafetyMode.NONE) {
        WebFragment.newInstance("https://www.vendor.example")
    }


    /**
     * Selecting the visible tab does nothing. Otherwise the current fragment is hidden, and the
     * target is added on its first visit or shown if already added, so each tab keeps its state.
     */
    private fun switchFragment(toFragment: Fragment) {
        if (currentFragment != toFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            if (!toFragment.isAdded) {
                transaction.hide(currentFragment)
                transaction.add(R.id.fl_content, toFragment).commit()
            } else transaction.hide(currentFragment).show(toFragment).commit()
            currentFragment = toFragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 首页 退出
     */
    override fun onBackPressed() {
        mBackTime = System.currentTimeMillis()
    }

    override fun onDestroy() {

        EventBus.getDefault().unregister(this)
        Log.d("llllllllll", "homeactivity 注销了")

        super.onDestroy()
    }

    /**
     * Runs on the main thread: the stored token is cleared and login opens. With enabled set, the
     * task is cleared so login stands alone and later opens home; otherwise login sits above this
     * screen and only closes after signing in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenFailureEvent(event: EnabledEvent) {
        SharedPrefsUtils.setToken(this, "")

        val intent = Intent(this, LoginTwoActivity::class.java)
        if (event.enabled) {
            intent.putExtra("toHome", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            intent.putExtra("toHome", false)
        }

        startActivity(intent)
    }


}
