/*
 * Wraps an HTML fragment in a page with a device-width viewport and CSS that shrinks images to
 * fit; bodyHtml is inserted as is, not escaped.
 */
package com.galvalio.common.utils;

/**
 * @description 把富文本片段包成适配手机屏幕的完整网页：宽度随屏幕，图片不超出屏幕
 */
public class HtmlData {

    public static String getHtmlData(String bodyHtml) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:0;word-wrap:break-word;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHtml + "</body></html>";
    }
}
