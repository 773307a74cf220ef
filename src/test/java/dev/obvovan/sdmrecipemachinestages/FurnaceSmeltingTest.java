/*
 * Boots the stub game, whose main patches the furnace tick from the mixin, then runs that tick on
 * three-slot lists to check how much input one smelt uses and when smelting is refused.
 */
package dev.obvovan.sdmrecipemachinestages;

import static org.junit.Assert.*;

import java.util.List;
import net.minecraft;
import net.minecraft.*;
import org.junit.Test;

public class FurnaceSmeltingTest {
    @Test
    public void furnaceSmeltsThroughTheMixin() throws Exception {
        // Has to run before class_2609 is first loaded, since main defines that class itself from
        // the patched bytes.
        minecraft.main(new String[0]);
        class_1792 ore = new class_1792(), ingot = new class_1792(), sponge = class_2246.field_10562.method_8389();
        class_8786<?> recipe = new class_8786<>(new class_1874(List.of(new class_1856(new class_1799(ore), new class_1799(ore, 4))), new class_1799(ingot, 40)));
        class_2371<class_1799> items = new class_2371<>(List.of(new class_1799(ore, 3), new class_1799(null), new class_1799(null)));
        // Three ore give no smelt; at nine, one smelt leaves five, so four are taken.
        assertFalse(class_2609.tick(recipe, items));
        items.get(0).method_7933(6);
        assertTrue(class_2609.tick(recipe, items));
        assertEquals(5, items.get(0).method_7947());
        assertTrue(items.get(2).method_31574(ingot));
        // 40 more would overflow 64.
        assertFalse(class_2609.tick(recipe, items));
        assertEquals(5, items.get(0).method_7947());
        items = new class_2371<>(List.of(new class_1799(sponge), new class_1799(class_1802.field_8550), new class_1799(null)));
        assertTrue(class_2609.tick(new class_8786<>(new class_1874(List.of(new class_1856(new class_1799(sponge))), new class_1799(ore))), items));
        assertTrue(items.get(1).method_31574(class_1802.field_8705));
    }
}
