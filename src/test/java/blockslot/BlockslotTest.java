package blockslot;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Modules join the build one by one: a call into a module whose table is not there answers null,
 * as the callers expect, instead of failing the caller.
 */
public class BlockslotTest {

    @Test
    public void callIntoAModuleThatIsNotInTheBuildAnswersNull() {
        assertNull(Blockslot.invokeS("rank#getRankState", "member-1"));
    }
}
