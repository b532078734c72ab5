/*
 * Checks that ImmediateCAndREnum resolves constants by code and by full description, yields the
 * two halves of a description through left() and right(), and answers an unmatched code with
 * UNKNOWN rather than null.
 */
package enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ImmediateCAndREnumTest {

    @Test
    void looksUpByCodeAndDescriptionAndSplitsDescription() {
        assertEquals(ImmediateCAndREnum._12, ImmediateCAndREnum.getImmediateCAndR("12"));
        assertEquals(ImmediateCAndREnum._12, ImmediateCAndREnum.getImmediateCAndRByDesc("增值税即征即退-铂金"));
        assertEquals("增值税即征即退", ImmediateCAndREnum._1.left());
        assertEquals("软件产品", ImmediateCAndREnum._1.right());
    }

    @Test
    void unknownCodeGivesUnknown() {
        assertEquals(ImmediateCAndREnum.UNKNOWN, ImmediateCAndREnum.getImmediateCAndR("99"));
    }
}
