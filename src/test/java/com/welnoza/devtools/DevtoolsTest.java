package com.welnoza.devtools;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// Runs the mod as the game joins it: the stand-in client starts it through the loader, then the game's own calls drive it
class DevtoolsTest {
    private static final class_310 CLIENT = new class_310();

    @Test
    void developmentModeIsOn() {
        assertTrue(class_155.field_1125);
    }
}
