/*
 * Sets up one pinyin4j output format per instance (lower case, no tone marks, ü written as v) and
 * converts text one char at a time, so the output can be longer than the input. For example,
 * "AB北京" comes out as "abbeijing".
 */
package com.cydefen.haoxueyun.until;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into toneless lower-case pinyin.
 */
public class Pinyin4j {
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public Pinyin4j() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** Each Chinese character becomes its first reading; other characters are kept, lower-cased. */
    public String toPinYinLowercase(String text) throws BadHanyuPinyinOutputFormatCombination {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Null for chars with no reading, such as Latin letters and digits, which then fall
            // through to the lower-case branch.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (readings != null && readings.length > 0) {
                // A char with several readings always takes the first, whatever the word around
                // it.
                sb.append(readings[0]);
            } else {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }
}
