/*
 * Three MediaEntry collections, each starting empty; list and videos are typed ArrayList, pics
 * only as List.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class MediaItem extends BaseItem
{
    public ArrayList<MediaEntry> list = new ArrayList<>();
    public ArrayList<MediaEntry> videos = new ArrayList<>();
    public List<MediaEntry> pics = new ArrayList<>();

    /**
     * An inner non-static class, created with mediaItem.new MediaEntry().
     */
    public class MediaEntry extends BaseItem
    {
        public String id;
        public int position;
        public String picUrl = "";
        public String videoUrl = "";
        public String video_snapshot = "";
    }
}
