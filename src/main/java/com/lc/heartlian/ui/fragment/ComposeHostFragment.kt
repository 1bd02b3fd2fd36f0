/*
 * Hosts a Compose screen inside a fragment. onCreateView returns a ComposeView whose content wraps
 * HostContent in AppTheme. HostContent places ReportList inside a LoadSwipe, and that LoadSwipe's
 * refresh action calls refresh on the view model.
 */
package com.lc.heartlian.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lc.heartlian.ui.viewmodel.EcgReportViewModel
import com.lc.heartlian.ui.composable.monitoring.ReportList
import com.lc.heartlian.ui.composable.pub.LoadSwipe
import com.lc.heartlian.ui.theme.AppTheme

class ComposeHostFragment : Fragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity that ask for
     * EcgReportViewModel get this same instance.
     */
    private val viewModel: EcgReportViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                HostContent()
            }
        }
    }

    @Composable
    private fun HostContent() {
        Log.d("lllllllll", "compose - XlhtTheme")
        LoadSwipe (
            onRefresh = {
                viewModel.refresh()
            }
        ) {
            Log.d("lllllllll", "compose - MySwipeRefresh - content;")
            ReportList(model = viewModel)
        }
    }
}
