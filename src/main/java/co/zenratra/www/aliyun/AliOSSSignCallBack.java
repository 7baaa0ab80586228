/*
 * Receives either a URL that answered the check or an error message.
 */
package co.zenratra.www.aliyun;

public interface AliOSSSignCallBack {
    void initPreSignURL(String url);

    void initPreSignURLError(String msg);
}
