package enums;

import util.StringUtil;

/**
 * @ClassName ETaxPreConEnum
 * @Description 电子发票优惠政策枚举类
 */
public enum ETaxPreConEnum {
    UNKNOWN("未知优惠政策"),
    EMPTY(""),
    _01("简易征收"),
    _02("稀土产品"),
    _03("免税"),
    _04("不征税"),
    _05("先征后退"),
    _06("100%先征后退"),
    _07("50%先征后退"),
    _08("按3%简易征收"),
    _09("按5%简易征收"),
    _10("按5%简易征收减按1.5%计征"),
    _11("即征即退30%"),
    _12("即征即退50%"),
    _13("即征即退70%"),
    _14("即征即退100%"),
    _15("超税负3%即征即退"),
    _16("超税负8%即征即退"),
    _17("超税负12%即征即退"),
    _18("超税负6%即征即退");
    private String taxPreCon;

    ETaxPreConEnum(String taxPreCon) {
        this.taxPreCon = taxPreCon;
    }

    public String getTaxPreCon() {
        return taxPreCon;
    }

    /**
     * Returns the first constant whose policy text matches, in declaration order. No match gives
     * UNKNOWN, never null.
     */
    public static ETaxPreConEnum getByDesc(String desc) {
        for (ETaxPreConEnum value : ETaxPreConEnum.values()) {
            if (StringUtil.isEquals(desc, value.getTaxPreCon())) return value;
        }
        return UNKNOWN;
    }
}
