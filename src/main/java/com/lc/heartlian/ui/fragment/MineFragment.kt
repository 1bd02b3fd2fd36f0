/*
 * Shows the "mine" page from a data-bound layout and routes its clicks to two activities. The
 * fragment registers itself as the binding's click listener and opens the equipment or about-us
 * screen depending on the tapped view's id.
 */
package com.lc.heartlian.ui.fragment

import android.content.Intent
import android.view.View
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseFragment
import com.lc.heartlian.a_ui.activity.MyAboutUsActivity
import com.lc.heartlian.a_ui.activity.MyEquipmentActivity
import com.lc.heartlian.databinding.MyFragmentBinding

class MineFragment:BaseFragment<MyFragmentBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_my_new

    override fun loadData() {
        // The listener has to be set here, or onClick is never reached.
        binding.setLis(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id that matches neither entry does nothing.
        when(v?.id){
            R.id.tv_my_equipment->startActivity(Intent(mActivity, MyEquipmentActivity::class.java))
            R.id.tv_my_about->startActivity(Intent(mActivity, MyAboutUsActivity::class.java))
        }
    }
}
