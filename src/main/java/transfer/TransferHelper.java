/*
 * Converts tax-preference values between TaxPreConEnum and ETaxPreConEnum and parses or builds
 * text made of a preference description plus an optional bracketed immediate-refund item.
 * transferEInvoicePreInfo and getETaxPreCon both pass the text through splitTaxPreConAndImmediate,
 * then look up ETaxPreConEnum by description and ImmediateCAndREnum by description. generatePreCon
 * goes the other way, so its output can be parsed back by the same split. The only shared state is
 * the static logger and constant strings.
 */
package transfer;

import enums.ETaxPreConEnum;
import enums.ImmediateCAndREnum;
import enums.TaxPreConEnum;

import java.math.BigDecimal;
import java.util.Optional;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * @ClassName TransferHelper
 */
public class TransferHelper {

    private static Logger logger = LoggerFactory.getLogger(TransferHelper.class);

    private static final String emptyStr = "";
    private static final String leftHalf = "(";
    /**
     * Regex-escaped forms, because split and replaceAll treat the bracket characters as pattern
     * syntax.
     */
    private static final String splitLeftHalf = "\\(";
    private static final String splitRightHalf = "\\)";
    /**
     * Full-width brackets are not regex metacharacters, so they are used unescaped in split and
     * replaceAll.
     */
    private static final String splitLeftAll = "（";
    private static final String splitRightAll = "）";

    /**
     * Matches the prefix every non-blank ImmediateCAndREnum description carries up to its hyphen,
     * so a bare item name can be turned back into a full description.
     */
    private static final String immediatePre = "增值税即征即退-";

    /**
     * taxPre must be non-empty (Spring hasLength rejects null and ""); a null taxPreCon or zeroTax
     * is treated as "" before the three values are resolved together.
     */
    public static Optional<ETaxPreConEnum> transferTaxWarePreInfo(String taxPreCon, String taxPre, String zeroTax) {

        if (!StringUtils.hasLength(taxPre)) {
            logger.info("taxPre is not allowed empty, please check!");
            return Optional.empty();
        }

        taxPreCon = taxPreCon == null ? "" : taxPreCon;
        zeroTax = zeroTax == null ? "" : zeroTax;

        TaxPreConEnum preCon = TaxPreConEnum.getTaxPreCon(taxPreCon, taxPre, zeroTax);

        // Maps each same-named constant one to one; any other constant, including ones not listed
        // here, is logged and yields an empty Optional.
        switch (preCon) {
            case EMPTY:
                return Optional.of(ETaxPreConEnum.EMPTY);
            case _01:
                return Optional.of(ETaxPreConEnum._01);
            case _02:
                return Optional.of(ETaxPreConEnum._02);
            case _03:
                return Optional.of(ETaxPreConEnum._03);
            case _04:
                return Optional.of(ETaxPreConEnum._04);
            case _05:
                return Optional.of(ETaxPreConEnum._05);
            case _06:
                return Optional.of(ETaxPreConEnum._06);
            case _07:
                return Optional.of(ETaxPreConEnum._07);
            case _08:
                return Optional.of(ETaxPreConEnum._08);
            case _09:
                return Optional.of(ETaxPreConEnum._09);
            default:
                logger.info("根据taxPreCon:{}, taxPre: {}, zeroTax: {},无法转换", taxPreCon, taxPre, zeroTax);
                return Optional.empty();
        }
    }

    /**
     * The input must not be null, since the split calls contains on it; the immediate part may
     * resolve to UNKNOWN without rejecting the result.
     */
    public static Optional<Pair<TaxPreConEnum, ImmediateCAndREnum>> transferEInvoicePreInfo(String taxPreConAndImmediate, BigDecimal taxRate) {

        Pair<String, String> stringPair = splitTaxPreConAndImmediate(taxPreConAndImmediate);
        String taxPreCon = stringPair.getValue0();
        String immediate = stringPair.getValue1();

        ETaxPreConEnum eTaxPreCon = ETaxPreConEnum.getByDesc(taxPreCon);

        ImmediateCAndREnum immediateCAndR = ImmediateCAndREnum.getImmediateCAndRByDesc(immediate);

        switch (eTaxPreCon) {
            case EMPTY:
                // compareTo rather than equals, so a zero rate at any scale such as 0.00
                // qualifies; a null or non-zero rate falls through to the log and an empty result.
                if (taxRate != null && taxRate.compareTo(BigDecimal.ZERO) == 0)
                    return Optional.of(new Pair<>(TaxPreConEnum.EMPTY, immediateCAndR));
                break;
            case _01:
                return Optional.of(new Pair<>(TaxPreConEnum._01, immediateCAndR));
            case _02:
                return Optional.of(new Pair<>(TaxPreConEnum._02, immediateCAndR));
            case _03:
                return Optional.of(new Pair<>(TaxPreConEnum._03, immediateCAndR));
            case _04:
                return Optional.of(new Pair<>(TaxPreConEnum._04, immediateCAndR));
            case _05:
                return Optional.of(new Pair<>(TaxPreConEnum._05, immediateCAndR));
            case _06:
                return Optional.of(new Pair<>(TaxPreConEnum._06, immediateCAndR));
            case _07:
                return Optional.of(new Pair<>(TaxPreConEnum._07, immediateCAndR));
            case _08:
                return Optional.of(new Pair<>(TaxPreConEnum._08, immediateCAndR));
            case _09:
                return Optional.of(new Pair<>(TaxPreConEnum._09, immediateCAndR));
            case _11:
                return Optional.of(new Pair<>(TaxPreConEnum._11, immediateCAndR));
            case _12:
                return Optional.of(new Pair<>(TaxPreConEnum._12, immediateCAndR));
            case _13:
                return Optional.of(new Pair<>(TaxPreConEnum._13, immediateCAndR));
            case _14:
                return Optional.of(new Pair<>(TaxPreConEnum._14, immediateCAndR));
            case _15:
                return Optional.of(new Pair<>(TaxPreConEnum._15, immediateCAndR));
            case _16:
                return Optional.of(new Pair<>(TaxPreConEnum._16, immediateCAndR));
            case _17:
                return Optional.of(new Pair<>(TaxPreConEnum._17, immediateCAndR));
            case _18:
                return Optional.of(new Pair<>(TaxPreConEnum._18, immediateCAndR));
            // Constants not listed, such as UNKNOWN, also end in the log and an empty result.
            default:
                break;
        }

        logger.info("根据taxPreCon：{}, taxRate: {} 无法转换", taxPreCon, taxRate);
        return Optional.empty();
    }

    /**
     * Returns empty only for null or "" input; otherwise a result is always present.
     */
    public static Optional<Pair<ETaxPreConEnum, ImmediateCAndREnum>> getETaxPreCon(String taxPreConAndImmediate) {

        if (!StringUtils.hasLength(taxPreConAndImmediate)) {
            return Optional.empty();
        }

        Pair<String, String> stringPair = splitTaxPreConAndImmediate(taxPreConAndImmediate);
        String taxPreCon = stringPair.getValue0();
        String immediate = stringPair.getValue1();

        ETaxPreConEnum eTaxPreCon = ETaxPreConEnum.getByDesc(taxPreCon);
        // An unrecognised description is downgraded to EMPTY instead of rejecting the input.
        eTaxPreCon = eTaxPreCon.equals(ETaxPreConEnum.UNKNOWN) ? ETaxPreConEnum.EMPTY : eTaxPreCon;

        // An input without brackets gives an empty immediate string, which is looked up as an
        // empty description and so can match EMPTY.
        ImmediateCAndREnum immediateCAndRByDesc = ImmediateCAndREnum.getImmediateCAndRByDesc(immediate);

        return Optional.of(new Pair<>(eTaxPreCon, immediateCAndRByDesc));
    }

    public static String generatePreCon(ETaxPreConEnum eTaxPreConEnum, ImmediateCAndREnum immediateCAndREnum) {

        if (eTaxPreConEnum == null) {
            logger.info("taxPreConEnum is null");
            return emptyStr;
        }

        // Null immediate, EMPTY and UNKNOWN add nothing, leaving only the preference text.
        StringBuilder stringBuilder = new StringBuilder(eTaxPreConEnum.getTaxPreCon());

        if (immediateCAndREnum != null && !immediateCAndREnum.equals(ImmediateCAndREnum.EMPTY)
                && !immediateCAndREnum.equals(ImmediateCAndREnum.UNKNOWN)) {
            // Uses half-width brackets and only the part after the hyphen; for _1 this appends its
            // item in brackets, and splitting that text later re-adds immediatePre so the full _1
            // description is found again.
            stringBuilder.append(leftHalf).append(immediateCAndREnum.right()).append(")");
        }

        return stringBuilder.toString();
    }

    private static Pair<String, String> splitTaxPreConAndImmediate(String taxPreConAndImmediate) {

        String taxPreCon;
        String immediate;

        // Half-width brackets are checked first, so text containing both kinds is split on the
        // half-width one.
        if (taxPreConAndImmediate.contains(leftHalf)) {
            String[] split = taxPreConAndImmediate.split(splitLeftHalf);
            // Only the first two pieces are kept, so text after a second opening bracket is
            // dropped, and every closing bracket is stripped from the suffix.
            taxPreCon = split[0];
            immediate = split[1];
            immediate = immediate.replaceAll(splitRightHalf, emptyStr);
        } else if (taxPreConAndImmediate.contains(splitLeftAll)) {
            String[] split = taxPreConAndImmediate.split(splitLeftAll);
            taxPreCon = split[0];
            immediate = split[1];
            immediate = immediate.replaceAll(splitRightAll, emptyStr);
        } else {
            taxPreCon = taxPreConAndImmediate;
            immediate = emptyStr;
        }

        // The prefix is added only to a non-empty suffix, so input "X(item)" becomes ("X",
        // immediatePre + "item") while plain "X" becomes ("X", "").
        immediate = StringUtils.hasLength(immediate) ? immediatePre + immediate : "";
        return new Pair<>(taxPreCon, immediate);
    }
}
