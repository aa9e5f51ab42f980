/*
 * Describes a playable video through its poster URL, its source entries with format checks by MIME
 * type, and lists of download and streaming quality URLs.
 */
package com.meldenor.schema;

import java.util.List;

public class Video {

    public static final class Source {

        private static final String BRIGHTCOVE_MIME_TYPE_MP4 = "video/mp4";
        private static final String BRIGHTCOVE_MIME_TYPE_HLS_1 = "application/x-mpegURL";
        private static final String BRIGHTCOVE_MIME_TYPE_HLS_2 = "application/vnd.apple.mpegurl";
        private static final String BRIGHTCOVE_MIME_TYPE_DASH = "application/dash+xml";


        public String url;
        public String mimeType;
        public int encodingRate;

        public boolean isMP4() { return BRIGHTCOVE_MIME_TYPE_MP4.equals(this.mimeType); }

        /**
         * Accepts either of the two HLS MIME spellings. Matching is exact and case-sensitive, and
         * a null mimeType makes all three checks false.
         */
        public boolean isHLS() {
            return BRIGHTCOVE_MIME_TYPE_HLS_1.equals(this.mimeType)
                    || BRIGHTCOVE_MIME_TYPE_HLS_2.equals(this.mimeType);
        }

        public boolean isDash() { return BRIGHTCOVE_MIME_TYPE_DASH.equals(this.mimeType); }

    }

    public static class Quality {
        public String url;
        public String quality;
    }

    /**
     * Neither list is initialized here, so each stays null unless set.
     */
    public static class Qualities {
        public List<Quality> download;
        public List<Quality> streaming;
    }

    public List<Source> sources;
    public String posterUrl;

    public Qualities qualities;
}
