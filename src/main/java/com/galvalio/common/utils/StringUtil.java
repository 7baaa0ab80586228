/*
 * Static string helpers for emptiness checks, splitting, masking, format checks, number formatting
 * and width-aware truncation. For truncation, each ideograph in U+4E00–U+9FA5 counts as two units:
 * getChCount and isChCharacter feed getStrLen and subStrByLen, and formatText builds on those. The
 * clipboard and URL helpers use Android services, and no method keeps state between calls.
 */
package com.galvalio.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对字符串的各种处理方法
 */
public class StringUtil {

	/**
	 * 判断字符串是否非空，"null"/"Null"/"NULL" 视为空
	 */
	public static boolean isNotEmpty(String str){
		if("null".equals(str) || "Null".equals(str) || "NULL".equals(str))
			str = "";
		return null != str && !"".equals(str);
	}
	public static boolean isNotEmpty(TextView et){
		// Only exactly empty text gives false; text made only of spaces counts as not empty.
		return !et.getText().toString().equals("");
	}
	public static String substringAfterLast(String date,String split){
		// split takes a regular expression and drops trailing empty pieces, so "a/b/c" with "/"
		// gives "c" but "a/b/" gives "b"; characters such as "." or "|" must be escaped.
		String strs[] = date.split(split);
		return strs[strs.length - 1].toString();
	}
	public static String substringAfterSymbol(String str,String symbol){
		// If symbol is absent, indexOf gives -1 and the whole string comes back; only one
		// character past the match start is skipped, so a longer symbol leaves its tail in the
		// result.
		return str.substring(str.indexOf(symbol) + 1);//从symbol之后的字符开始截取
	}
	public static String subStringAhead(String str,String symbol){
		return str.replace("token=token", "token=");
	}
	/**
	 * 分割字符串并判空
	 * @param str="THPWT01,THPWT02,THPWT03,THPWT04,THPWT05"
	 * @param separator=","
	 * @return
	 */
	public static List<String> splitString(String str,String separator){
		List<String> strList = new ArrayList<String>();
		// The separator is a regular expression; for "A,,null,B" with "," the empty and "null"
		// pieces are dropped through isNotEmpty, giving [A, B].
		String[] sstr = str.split(separator);
		for (int i = 0; i < sstr.length; i++) {
			if(isNotEmpty(sstr[i]))
				strList.add(sstr[i]);
		}
		return strList;
	}

	/**
	 * 手机号脱敏
	 * @param str
	 * @return
	 */
	public static String setPhonetar(String str) {
		// Keeps the first three characters and everything from index 7, so "12345678901" becomes
		// "123****8901"; input shorter than 7 characters throws StringIndexOutOfBoundsException.
		return str.substring(0, 3) + "****" + str.substring(7,str.length());
	}
	//复制文本到剪贴板
	public static void copyTextStr(Context context,String sellerNick) {
		ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData mClipData = ClipData.newPlainText("Label", sellerNick);
		mClipboardManager.setPrimaryClip(mClipData);
	}

	/**
	  * 判断手机号码是否正确
	  * @param mobiles 需要去判断的手机号
	  * @return true：正确  false：错误
	  */
	public static boolean isMobileNum(String mobiles){
		if (TextUtils.isEmpty(mobiles)) {
			return false;
		}
		// matches must cover the whole string, so only exactly 11 digits starting with 1 pass.
		return mobiles.matches("[1][0123456789]\\d{9}");
	}

	/**
	  * 判断邮箱地址是否正确
	  */
	public static boolean isEmailNum(String email){
		if (TextUtils.isEmpty(email)) {
			return false;
		}
		return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/**
	  * 文字转为 long，空或不是数字时为 0
	  */
	public static long strToLong(String str){
		try {
			// A null input also throws NumberFormatException here and yields 0, as do values
			// outside the long range.
			return Long.parseLong(str);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * 判断是否为gif图片
	 * @param imageUrl  图片地址
	 * @return  判断结果
	 */
	public static boolean isGifUrl(String imageUrl){
		if(TextUtils.isEmpty(imageUrl))return false;
		Uri uri = Uri.parse(imageUrl);
		// Only the URI path is tested, case-insensitively, so "a.GIF?w=1" still counts as a GIF.
		String path = uri.getPath();
		if(!TextUtils.isEmpty(path)){
			return path.toLowerCase().endsWith(".gif");
		}else{
			return false;
		}
	}
	//千位分隔格式化数字
	public static String formatNumber(long number){
		// With this grouping pattern, 1234567 becomes "1,234,567"; the separator follows the
		// default locale.
		DecimalFormat decimalFormat=new DecimalFormat(",###");
		return decimalFormat.format(number);//format 返回的是字符串

	}
	//英文截取前11位、中文截取前5位，其他返回"birthday"
	public static String formatTextContent(String str){
		// Both patterns must cover the whole string, so mixed letters and digits, spaces, or an
		// empty string fall through to "birthday".
		boolean isEnglish = str.matches("[a-zA-Z]+");
		boolean isChinese = str.matches("[\\u4e00-\\u9fa5]+");
		if(isChinese) {
			str = str.length() > 5 ? str.substring(0, 5) : str;
		}else if(isEnglish){
			str = str.length() > 11 ? str.substring(0, 11) : str;
		}else{
			str = "birthday";
		}
		return str;
	}
	public static String formatCarrier(String carrierName){
		String carrier="";
		if (TextUtils.equals(carrierName, "CMCC")) {
			carrier="中国移动";
		} else if (TextUtils.equals(carrierName, "CTCC")) {
			carrier="中国电信";
		} else if (TextUtils.equals(carrierName, "CUCC")) {
			carrier="中国联通";
		}
		// An unknown or null code leaves carrier empty, so only the suffix is returned.
		carrier = carrier+"提供认证服务";
		return carrier;
	}
	public static String getRandomString(int length){
		//length表示生成字符串的长度
		String base = "abcdefghijklmnopqrstuvwxyz0123456789";
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			// Each character is drawn from the 36 lowercase letters and digits; a length of zero
			// or less gives "".
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}
	/**
	 * 把list拼成逗号分隔的str
	 */
	public static String initFormatListToStr(List<?> list){
		StringBuffer ids = new StringBuffer();
		if(list != null && list.size() >= 1 ){
			for (Object s : list) {
				ids.append(s).append(",");
			}
			String result  = ids.toString();
			// Drops the trailing comma, so [1, 2, 3] gives "1,2,3"; null elements appear as
			// "null".
			return result.substring(0, result.length()-1);
		}else
			return "";
	}
	/**
	 * @Description: 只支持英文与汉字混合
	 *
	 */
	private static String formatText(String text,int maxLength) {
		String formatStr = "";
		if (text == null || text.length() == 0) {
			return formatStr;
		} else if (getChCount(text) > maxLength) {
			formatStr = subStrByLen(text, maxLength - 1);
		} else {
			formatStr = text;
		}
		return formatStr;
	}

	/**
	 * @Description: 按长度截取字符串，汉字按两个字符计算
	 * @param: @param str
	 * @param: @param len
	 * @param: @return
	 *
	 */
	public static String subStrByLen(String str, int len) {
		if (str == null || str.length() == 0) {
			return "";
		}
		int strLength = getStrLen(str);
		if (strLength > len) {
			StringBuilder newStr = new StringBuilder();
			int counter = 0;
			for (int i = 0; i < str.length(); i++) {
				char tmp = str.charAt(i);
				// Each character adds 1 unit, or 2 for an ideograph, and once the total passes len
				// the text so far plus "..." is returned; "ab中文" with len 3 reaches 4 at 中 and
				// gives "ab...".
				if (isChCharacter(String.valueOf(tmp))) {
					counter = counter + 2;
				} else {
					counter = counter + 1;
				}
				if (counter > len) {
					newStr.append("...");
					return newStr.toString();
				}
				newStr.append(tmp);
			}
			return newStr.toString() + "...";
		}
		return str;
	}

	/**
	 * @Description: 获取汉字的个数
	 */
	private static int getChCount(String str) {
		int counter = 0;
		Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
		Matcher matcher = pattern.matcher(str);
		// Each find consumes one matching ideograph; characters outside U+4E00–U+9FA5 are not
		// counted.
		while (matcher.find()) {
			counter++;
		}
		return counter;
	}

	/**
	 * @Description: 判断是否为单个汉字
	 */
	private static boolean isChCharacter(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}
		if (str.length() > 1) {
			return false;
		}
		return Pattern.matches("[\u4E00-\u9FA5]", str);
	}

	/**
	 * @Description: 获取字符串长度，汉字按两个字符计算
	 */
	public static int getStrLen(String str) {
		if (str == null || str.length() == 0) {
			return 0;
		}
		// Every ideograph is counted once in length and once more here; for "a中" the result is 2 +
		// 1 = 3.
		return str.length() + getChCount(str);
	}

}
