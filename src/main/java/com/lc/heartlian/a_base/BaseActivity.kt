/*
 * Gives activities a data-binding content view. onCreate inflates the layout from getLayoutId,
 * makes the activity the binding's lifecycle owner, and then calls initData unless
 * shouldInitialize returns false. Subclasses supply the layout and the setup work.
 */
package com.lc.heartlian.a_base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity<VDB : ViewDataBinding> : AppCompatActivity() {
    private var _binding: VDB? = null
    /**
     * Throws NullPointerException if it is used before setContentView in onCreate has run.
     */
    protected val binding get() = _binding!!

    private var simpleName = this.javaClass.simpleName
    protected fun getSimpleName() = simpleName

    fun setStatusBarDarkFont(darkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(darkFont)
            .init()
    }

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int

    protected fun setSimpleName(simpleName: String) {
        this.simpleName = simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        if (shouldInitialize()) {
            initData(savedInstanceState)
        }
    }

    /**
     * Overriding this to return false skips initData, but the content view and binding are still
     * set up.
     */
    open fun shouldInitialize(): Boolean {
        return true
    }

    /**
     * Every call that leaves the tag out uses the same SIGN_FRAG_TAG.
     */
    protected fun addFragment(
        id: Int,
        fragment: Fragment,
        tag: String = SIGN_FRAG_TAG
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(id, fragment, tag)
        transaction.commit()
    }

    companion object {
        const val SIGN_FRAG_TAG = "sign_frag"
    }
}
