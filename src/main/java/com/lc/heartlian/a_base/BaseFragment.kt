/*
 * Gives fragments a data-binding view whose lifetime follows the fragment's view. The binding is
 * inflated in onCreateView and cleared in onDestroyView. loadData runs on the first onResume, and
 * the loaded flag keeps it from running again.
 */
package com.lc.heartlian.a_base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {

    private var _binding: VDB? = null
    /**
     * Only valid between onCreateView and onDestroyView. Outside that window it throws
     * NullPointerException.
     */
    protected val binding get() = _binding!!

    private var simpleName = this.javaClass.simpleName
    protected fun getSimpleName() = simpleName

    protected lateinit var mActivity: FragmentActivity

    /**
     * This flag outlives onDestroyView, so a recreated view does not trigger loadData again unless
     * setLoaded(false) is called first.
     */
    private var loaded = false
    protected fun isLoaded() = loaded

    protected fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    abstract fun loadData()

    open fun onLazyLoad() {}

    open fun onInvisible() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    abstract fun getLayoutId(): Int

    protected fun setSimpleName(simpleName: String) {
        this.simpleName = simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves attaching the returned root view to the fragment
        // manager.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Using viewLifecycleOwner instead of the fragment ties LiveData observers in the layout
        // to the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops references to the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Load data only the first time the fragment is resumed
        if (!loaded) {
            // The flag is set before loadData runs, so the call is not repeated on later resumes,
            // even if loadData throws.
            loaded = true
            loadData()
        }
    }

    protected open fun addChildFragment(
        id: Int,
        fragment: Fragment
    ) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(id, fragment)
        transaction.commit()
    }

    protected open fun removeChildFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }
}
