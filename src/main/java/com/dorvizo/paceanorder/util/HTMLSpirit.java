package com.dorvizo.paceanorder.util;

/**
 * Turns HTML into plain text.
 */
public class HTMLSpirit {

    /** Drops script and style blocks and every tag, decodes the common entities and trims. */
    public static String delHTMLTag(String html) {
        return html.replaceAll("(?is)<script[^>]*>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&")
                .trim();
    }
}
