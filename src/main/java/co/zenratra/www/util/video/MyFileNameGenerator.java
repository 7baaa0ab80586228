package co.zenratra.www.util.video;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {

    private final static int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int point = url.lastIndexOf('.');
        // With the last dot past index 18, append to the URL hash a file-safe copy of the text
        // from 18 characters before it; a dot at 30 keeps from index 12.
        if (url.length() > 18 && point > 18) {
            return ProxyCacheUtils.computeMD5(url) + "_"
                    + url.substring(point - 18).replaceAll("[^A-Za-z0-9._-]", "_");
        }
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Extension only if the dot follows the last slash and at most 4 characters follow it.
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ?
                url.substring(dotIndex + 1, url.length()) : "";
    }

}
