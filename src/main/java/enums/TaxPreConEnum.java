package enums;

import util.StringUtil;

/**
 * @ClassName TaxPreConEnum
 * @Description 税控发票优惠政策枚举类
 */
public enum TaxPreConEnum {
    UNKNOWN("未知优惠政策", "Unknown", "Unknown"),
    EMPTY("", "0", ""),
    _01("简易征收", "1", ""),
    _02("稀土产品", "1", ""),
    _03("免税", "1", "1"),
    _04("不征税", "1", "2"),
    _05("先征后退", "1", ""),
    _06("100%先征后退", "1", ""),
    _07("50%先征后退", "1", ""),
    _08("按3%简易征收", "1", ""),
    _09("按5%简易征收", "1", ""),
    _11("即征即退30%", "1", ""),
    _12("即征即退50%", "1", ""),
    _13("即征即退70%", "1", ""),
    _14("即征即退100%", "1", ""),
    _15("超税负3%即征即退", "1", ""),
    _16("超税负8%即征即退", "1", ""),
    _17("超税负12%即征即退", "1", ""),
    _18("超税负6%即征即退", "1", "");
    private String taxPreCon;
    private String taxPre;
    private String zeroTax;

    TaxPreConEnum(String taxPreCon, String taxPre, String zeroTax) {
        this.taxPreCon = taxPreCon;
        this.taxPre = taxPre;
        this.zeroTax = zeroTax;
    }

    /**
     * Returns the first constant whose policy text, taxPre ("0" no policy, "1" a policy) and zeroTax
     * ("" not zero-rated, "1" exempt, "2" not taxed) all match, in declaration order. No match gives
     * UNKNOWN, never null.
     */
    public static TaxPreConEnum getTaxPreCon(String taxPreCon, String taxPre, String zeroTax) {
        for (TaxPreConEnum value : TaxPreConEnum.values()) {
            if (StringUtil.isEquals(taxPreCon, value.taxPreCon) && StringUtil.isEquals(taxPre, value.taxPre)
                    && StringUtil.isEquals(zeroTax, value.zeroTax)) return value;
        }
        return UNKNOWN;
    }
}
