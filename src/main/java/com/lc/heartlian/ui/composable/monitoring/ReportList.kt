/*
 * Shows ECG reports from a paged view model as a scrolling list of cards and loads more pages as
 * the user scrolls to the end. ReportList draws each entry of model.items through
 * ReportItemContent and adds one footer item after them. While model.hasMore is true, composing
 * that footer calls model.loadMore. Taps are passed to the optional onClick with the tapped
 * entity, and a null callback makes them do nothing.
 */
package com.lc.heartlian.ui.composable.monitoring

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lc.heartlian.R
import com.lc.heartlian.a_entity.EcgReportEntity
import com.lc.heartlian.ui.composable.pub.LoadFooter
import com.lc.heartlian.ui.theme.bodySmall
import com.lc.heartlian.ui.theme.subtitle
import com.lc.heartlian.ui.viewmodel.BaseComposePageViewModel

/**
 * Draws one report card with a report icon, a text column, a heart icon and the bpm value in one
 * row.
 */
@Composable
private fun ReportItemContent(entity: EcgReportEntity, onClick: ((EcgReportEntity) -> Unit)? = null) {
    Card(
        modifier = Modifier
            .padding(horizontal = 14.dp, vertical = 4.dp)
            .clickable(onClick = {
                onClick?.invoke(entity)
            }),
        shape = MaterialTheme.shapes.medium,
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
        ) {
            Image(
                painterResource(id = R.drawable.ic_ecg_report),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // The icon has its own clickable, which fires the same callback as the
                        // card.
                        onClick?.invoke(entity)
                    })
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 0.dp)
                    .weight(1f)
            ) {
                // The header line shows only when refreshKey is zero or more; a negative key hides
                // it, but the spacer and date still show.
                if (entity.refreshKey >= 0) {
                    Text(
                        text = "\u667a\u80fd\u5206\u6790\u7ed3\u679c",
                        fontSize = 14.sp,
                        style = bodySmall
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // A null create date shows as empty text, so the row layout stays the same.
                Text(
                    text = entity.create ?: "",
                    fontSize = 12.sp,
                    style = subtitle
                )
            }
            Image(
                painterResource(id = R.drawable.ic_ecg_heart),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(Alignment.CenterVertically)
            )
            // The unit is added straight after the number, so a bpm of 72 shows as "72bpm".
            Text(
                text = "${entity.bpm}bpm",
                fontSize = 14.sp,
                style = bodySmall,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun ReportList(model: BaseComposePageViewModel<EcgReportEntity>, onClick: ((EcgReportEntity) -> Unit)? = null) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(model.items) {
            ReportItemContent(it, onClick)
        }
        item {
            LoadFooter(loadEnable = model.hasMore)
            // Reaching the footer triggers loading of the next page
            if (model.hasMore) {
                // Keyed on Unit, this runs once each time the footer enters composition, not on
                // every recomposition, so a footer that stays visible after a page arrives does
                // not load again.
                LaunchedEffect(Unit) {
                    model.loadMore()
                }
            }
        }
    }
}
