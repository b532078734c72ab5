/*
 * Pairs each immediate-refund code with a description of the form prefix-hyphen-item, with UNKNOWN
 * and EMPTY as the fallback and blank entries. Lookups by code or by description scan the
 * constants in declaration order and fall back to UNKNOWN. left() and right() split the
 * description at the hyphen so callers can use just the item part.
 */
package enums;

import util.StringUtil;

/**
 * @ClassName ImmediateCAndREnum
 * @Description 即征即退枚举类
 */
public enum ImmediateCAndREnum {
    UNKNOWN("Unknown", "未知即征即退编码"),
    EMPTY("", ""),
    _1("1", "增值税即征即退-软件产品"),
    _2("2", "增值税即征即退-资源综合利用产品"),
    _3("3", "增值税即征即退-管道运输服务"),
    _4("4", "增值税即征即退-有形动产融资租赁服务"),
    _5("5", "增值税即征即退-有形动产融资性售后回租服务"),
    _6("6", "增值税即征即退-新型墙体材料"),
    _7("7", "增值税即征即退-风力发电产品"),
    _8("8", "增值税即征即退-光伏发电产品"),
    _9("9", "增值税即征即退-动漫软件产品"),
    _10("10", "增值税即征即退-飞机维修劳务"),
    _11("11", "增值税即征即退-黄金"),
    _12("12", "增值税即征即退-铂金");
    private String code;
    private String desc;

    ImmediateCAndREnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "ImmediateCAndR{" +
                "code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }

    /**
     * Linear scan compared through StringUtil.isEquals; "3" yields _3, and an unmatched code
     * yields UNKNOWN.
     */
    public static ImmediateCAndREnum getImmediateCAndR(String code) {
        for (ImmediateCAndREnum value : ImmediateCAndREnum.values()) {
            if (StringUtil.isEquals(code, value.getCode())) return value;
        }
        return UNKNOWN;
    }

    /**
     * Callers must pass the full description including the prefix, e.g. the text of _1, not just
     * its part after the hyphen.
     */
    public static ImmediateCAndREnum getImmediateCAndRByDesc(String desc) {
        for (ImmediateCAndREnum value : ImmediateCAndREnum.values()) {
            if (StringUtil.isEquals(desc, value.getDesc())) return value;
        }
        return UNKNOWN;
    }

    public String left() {
        String[] split = desc.split("-");
        return split.length >= 1 ? split[0] : "";
    }

    /**
     * For _1 this is the text after the hyphen; UNKNOWN has no hyphen and EMPTY splits to one
     * empty part, so both give "".
     */
    public String right() {
        String[] split = desc.split("-");
        return split.length >= 2 ? split[1] : "";
    }
}
