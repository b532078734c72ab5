/*
 * Pins the conversions TransferHelper makes between tax-ware policy fields and e-invoice policy
 * text. transferTaxWarePreInfo maps policy text, taxPre and zeroTax to an ETaxPreConEnum,
 * transferEInvoicePreInfo splits e-invoice text and a rate into a TaxPreConEnum and a bracketed
 * ImmediateCAndREnum category, getETaxPreCon parses text into an ETaxPreConEnum and category, and
 * generatePreCon writes that text back. The three Optional-returning methods report no mapping
 * with an empty Optional.
 */
package transfer;

import enums.ETaxPreConEnum;
import enums.ImmediateCAndREnum;
import enums.TaxPreConEnum;

import java.math.BigDecimal;
import java.util.Optional;

import org.javatuples.Pair;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TransferHelperTest {

    @Test
    void transferTaxWarePreInfoMapsTaxWareFields() {
        assertEquals(Optional.of(ETaxPreConEnum._03), TransferHelper.transferTaxWarePreInfo("免税", "1", "1"));
        // Null text and zeroTax with taxPre "0" still reach EMPTY, whose own text and zeroTax are
        // empty strings.
        assertEquals(Optional.of(ETaxPreConEnum.EMPTY), TransferHelper.transferTaxWarePreInfo(null, "0", null));
    }

    @Test
    void transferTaxWarePreInfoIsEmptyWithoutTaxPreOrForRefundPolicies() {
        assertEquals(Optional.empty(), TransferHelper.transferTaxWarePreInfo("免税", "", "1"));
        // ETaxPreConEnum._14 carries the same text as the second case, yet no result is expected,
        // so the mapping is not a plain text match.
        assertEquals(Optional.empty(), TransferHelper.transferTaxWarePreInfo("即征即退100%", "1", ""));
    }

    @Test
    void transferEInvoicePreInfoSplitsBothBracketKinds() {
        // Half-width and full-width brackets both mark the category; the text before them selects
        // the TaxPreConEnum constant.
        assertEquals(Optional.of(new Pair<>(TaxPreConEnum._14, ImmediateCAndREnum._1)),
                TransferHelper.transferEInvoicePreInfo("即征即退100%(软件产品)", BigDecimal.valueOf(13)));
        assertEquals(Optional.of(new Pair<>(TaxPreConEnum._12, ImmediateCAndREnum._11)),
                TransferHelper.transferEInvoicePreInfo("即征即退50%（黄金）", BigDecimal.valueOf(13)));
    }

    @Test
    void transferEInvoicePreInfoEmptyPolicyNeedsZeroRate() {
        // Empty text gives the EMPTY pair only at a zero rate; 0.00 passing shows the zero check
        // ignores scale, while 0.13 or a null rate gives nothing.
        assertEquals(Optional.of(new Pair<>(TaxPreConEnum.EMPTY, ImmediateCAndREnum.EMPTY)),
                TransferHelper.transferEInvoicePreInfo("", new BigDecimal("0.00")));
        assertEquals(Optional.empty(), TransferHelper.transferEInvoicePreInfo("", new BigDecimal("0.13")));
        assertEquals(Optional.empty(), TransferHelper.transferEInvoicePreInfo("", null));
    }

    @Test
    void transferEInvoicePreInfoIsEmptyForPolicyWithoutTaxWareCounterpart() {
        // TaxPreConEnum declares no _10, so this text has no counterpart.
        assertEquals(Optional.empty(),
                TransferHelper.transferEInvoicePreInfo(ETaxPreConEnum._10.getTaxPreCon(), BigDecimal.ONE));
    }

    @Test
    void getETaxPreConReadsPolicyAndFallsBackToEmpty() {
        assertEquals(Optional.of(new Pair<>(ETaxPreConEnum._03, ImmediateCAndREnum.EMPTY)),
                TransferHelper.getETaxPreCon("免税"));
        // An unknown prefix falls back to the EMPTY policy while the bracketed category is still
        // read.
        assertEquals(Optional.of(new Pair<>(ETaxPreConEnum.EMPTY, ImmediateCAndREnum._2)),
                TransferHelper.getETaxPreCon("其他(资源综合利用产品)"));
        assertEquals(Optional.empty(), TransferHelper.getETaxPreCon(""));
    }

    @Test
    void generatePreConIsTheInverseOfGetETaxPreCon() {
        // The policy text plus the category text in half-width brackets reads back to the same
        // pair.
        String text = TransferHelper.generatePreCon(ETaxPreConEnum._14, ImmediateCAndREnum._1);
        assertEquals("即征即退100%(软件产品)", text);
        assertEquals(Optional.of(new Pair<>(ETaxPreConEnum._14, ImmediateCAndREnum._1)),
                TransferHelper.getETaxPreCon(text));
    }

    @Test
    void generatePreConWritesNoBracketsWithoutCategory() {
        // A null policy gives an empty string whatever the category; UNKNOWN and EMPTY categories
        // add no brackets.
        assertEquals("", TransferHelper.generatePreCon(null, ImmediateCAndREnum._1));
        assertEquals("免税", TransferHelper.generatePreCon(ETaxPreConEnum._03, ImmediateCAndREnum.UNKNOWN));
        assertEquals("免税", TransferHelper.generatePreCon(ETaxPreConEnum._03, ImmediateCAndREnum.EMPTY));
    }
}
