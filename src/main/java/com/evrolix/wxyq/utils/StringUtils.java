/*
 * Parses rule strings into keywords and highlights text in TextViews. splitString strips
 * parentheses and breaks the string on | and + into keywords, and matchString intersects two such
 * keyword lists. markColor reindents text through signTransform and colors each keyword occurrence
 * red.
 */
package com.evrolix.wxyq.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 
 * @description 字符串处理工具类
 */
public class StringUtils {
	/**
	 * 字符串处理：去除括号后按|和+拆分出非空的关键词
	 */
	public static ArrayList<String> splitString(String processStr) {
		// Null or empty input gives null, not an empty list, and matchString checks for that.
		if(TextUtils.isEmpty(processStr)){
			return null;
		}
		ArrayList<String> result = new ArrayList<>();
		//去除匹配的括号
		processStr = processStr.replaceAll("[(]","").replaceAll("[)]","");
		//按照|分为标准或关系字符串
		String[] orstr = processStr.split("[|]");
		for (int i = 0; i < orstr.length; i++) {
			//按照+分为就且关系字符串
			String[] str = orstr[i].split("[+]");
			for (int j= 0;j<str.length;j++){
				// Empty pieces left by adjacent separators are dropped; for example, "(a+b)||c"
				// gives [a, b, c].
				if(!str[j].equals("")){
					result.add(str[j]);
				}
			}

		}
		return result;
	}

	/**
	 * 返回法规条目的交集
	 */
	public static ArrayList<String> matchString(String strRule,String strFulfilled) {
		if(TextUtils.isEmpty(strRule)||TextUtils.isEmpty(strFulfilled)){
			return null;
		}
		ArrayList<String> subRule = splitString(strRule);
		ArrayList<String> subFulfilled = splitString(strFulfilled);
		if(subRule==null||subFulfilled==null){
			return null;
		}
		ArrayList<String> arrResult = new ArrayList<>();
		for (String rule:subRule
			 ) {
			for (String f:subFulfilled
				 ) {
				// Keeps the order of the rule keywords and stops at the first equal keyword, so
				// each rule keyword is added once per occurrence in strRule; for example, rule
				// "a|b" with fulfilled "b+c" gives [b].
				if(rule.equals(f)){
					arrResult.add(rule);
					break;
				}
			}
		}
		return arrResult;
	}


	/**
	 * 标红关键字
	 * @param text 显示文字的TextView
	 * @param content 显示的文字
	 * @param fulfilled 需要标红的关键字
	 * @param isIndent 文字是否首句缩进
	 */
	public static void markColor(TextView text, String content, List<String> fulfilled, boolean isIndent) {
		// Matching runs on the transformed text, so the span offsets refer to the indented string
		// that is actually shown.
		SpannableString sb = new SpannableString(signTransform(content, isIndent));
		for(String str : fulfilled){
			//首先创建一个Pattern对象
			Pattern p=Pattern.compile(Pattern.quote(str),Pattern.CASE_INSENSITIVE);//关键字按字面匹配，CASE_INSENSITIVE 不区分大小写
			//然后创建一个Matcher
			Matcher m=p.matcher(sb);

			//如果我们的目标字符串中包含了相应的keyword
			while (m.find()) {
				//获得keyword出现的位置
				int start = m.start();
				// Every match of every keyword gets its own span, so overlapping keywords stack
				// red spans.
				int end = m.end();

				//创建一个ForegroundColorSpan对象，指定要设置的颜色
				ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.RED);

				//将这个span设置到setSpan中即可
				sb.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		//把这个效果设置到TextView中即可！
		text.setText(sb);
	}

	/**
	 * 关键字染色
	 */
	public static void markColor(TextView tv, String text, final int color, int start, int end) {
		SpannableString sb = new SpannableString(text);
		//创建一个ForegroundColorSpan对象，指定要设置的颜色
		ForegroundColorSpan highlightSpan = new ForegroundColorSpan(color);
		//将这个span设置到setSpan中即可
		sb.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(sb);
	}

	/**
	 * 设置指定区间文字的字号
	 * @param text  汉字
	 * @param size 尺寸
	 */
	public static void markSize(TextView tv, String text, final int size, int start, int end) {
		SpannableString ss = new SpannableString(text);
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size);    //设置字体大小，单位为px
		ss.setSpan(ass, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(ss);
	}

	/**
	 * 是否缩进两个汉字
	 */
	public static String signTransform(String sign,boolean isIndent) {
		//创造更多的换行
		String firStr = "";
		if(isIndent){
			firStr = "　　";
		}
		// Each newline plus any whitespace after it becomes a blank line followed by two
		// ideographic spaces; for example, "A\n  B" becomes "A", an empty line, then the indented
		// "B".
		String parseSign = sign.replaceAll("\\n\\s*","\n\n"+"　　");
		//去除左右引号
		parseSign = parseSign.replaceAll("&ldquo;|&rdquo;","\"");
		return firStr+parseSign;
	}


	//检索是否包含关键字,并返回包含的关键字,如果不包含,则返回null
	public static String containKeyword(String origin, List<String> keywords){
		String res = "";
		for(String s : keywords){
			if(origin.contains(s)){
				res += s+",";
			}
		}
		// Joins the matches with commas and trims the trailing one; for example, "abc" with [a, x,
		// c] gives "a,c", and no match gives null.
		return !TextUtils.isEmpty(res)? res.substring(0,res.length()-1):null;
	}

}
