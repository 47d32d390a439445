package app.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Converts Chinese characters to toneless pinyin, for example when sorting or searching city
 * names.
 */
public class PinyinConverter {

    public HanyuPinyinOutputFormat format = null;
    public String[] pinyinArray;

    public PinyinConverter() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyinArray = null;
    }

    /**
     * Get pinyin strings.
     */
    public String toPinyin(char chineseLetter) {
        try {
            // pinyinArray is a field, so it keeps the last result; a single instance is not suited
            // to concurrent use.
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(chineseLetter, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // A null or empty array means the character has no pinyin, such as a letter or digit. For a
        // polyphonic character only the first reading is used.
        if (pinyinArray == null || pinyinArray.length == 0)
            return null;
        else
            return pinyinArray[0];
    }

    /**
     * Get full pinyin strings.
     */
    public String toPinyinString(String cityListStr) {
        StringBuffer pinyinStringBuffer = new StringBuffer();
        // A character without pinyin is copied unchanged, so mixed text like "A城" keeps the "A".
        for (int i = 0; i < cityListStr.length(); i++) {
            String tmpPinyin = toPinyin(cityListStr.charAt(i));
            if (tmpPinyin == null)
                pinyinStringBuffer.append(cityListStr.charAt(i));
            else
                pinyinStringBuffer.append(tmpPinyin);
        }
        return pinyinStringBuffer.toString();
    }
}
