package util;

import java.util.Objects;

/**
 * @ClassName StringUtil
 * @Description 字符串工具类
 */
public class StringUtil {

    /**
     * Equality that takes nulls: two nulls are equal, a null and a string are not.
     */
    public static boolean isEquals(String a, String b) {
        return Objects.equals(a, b);
    }
}
