/*
 * Callback that passes a position and a list of strings to onClick.
 */
package com.galvalio.common.callback;

import java.util.List;

public interface CallBackFlagList {
    void onClick(int position, List<String> data);

}
