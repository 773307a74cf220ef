/*
 * Overwrites the target class's static cooking step so that one operation consumes an input
 * quantity set by the recipe instead of a single item. It first passes the shadowed method_11192
 * check, then edits slot 0 (input), slot 1 and slot 2 (output) of the items list in place,
 * returning true only when it has changed them.
 */
package dev.obvovan.sdmrecipemachinestages.fabric.mixin;

import net.minecraft.class_1278;
import net.minecraft.class_1732;
import net.minecraft.class_1737;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1874;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2591;
import net.minecraft.class_2609;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_5455;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2609.class)
public abstract class FabricAbstractFurnaceBlockEntityMixin extends class_2624 implements class_1278, class_1732, class_1737 {
    /**
     * Shadow of the target's own precondition check; this body never runs, because Mixin binds
     * calls to the real method.
     */
    @Shadow private static boolean method_11192(class_5455 registryAccess,@Nullable class_8786<?> recipe,class_2371<class_1799> items,int maxStackSize) {return false;}

    protected FabricAbstractFurnaceBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 blockState) {super(type, pos, blockState);}

    /**
     * Smelts like vanilla, but consumes as many input items as the largest
     * stack size listed by the recipe's first ingredient.
     */
    @Overwrite
    private static boolean method_11203(class_5455 registryAccess,@Nullable class_8786<?> recipe,class_2371<class_1799> items,int maxStackSize) {
        if (recipe != null && method_11192(registryAccess, recipe, items, maxStackSize)) {
            class_1874 cookingRecipe = (class_1874) recipe.comp_1933();
            class_1799 inputItem = items.get(0);
            class_1799 outputItem = items.get(2);
            class_1799 resultItem = cookingRecipe.method_8110(registryAccess);

            int count = 1;
            // The required count is the largest method_7947 among the first ingredient's entries
            // and never below 1, so entries of 1 and 4 give 4.
            for (class_1799 item : cookingRecipe.method_8117().get(0).method_8105()) {
                count = Math.max(count, item.method_7947());
            }

            // Returns before touching any slot, so a short input leaves everything unchanged.
            if (inputItem.method_7947() < count) return false;
            if (outputItem.method_7960()) {
                items.set(2, resultItem.method_7972());
            } else if (class_1799.method_31577(outputItem, resultItem)) {
                int resultSize = resultItem.method_7947();
                // Refuses when the merged output would pass its limit, e.g. 62 plus 4 against 64,
                // and the input is kept.
                if (outputItem.method_7947() + resultSize > outputItem.method_7914()) {
                    return false;}
                outputItem.method_7933(resultSize);
            }

            // This check runs on the input as it stood before it is reduced below.
            if (inputItem.method_31574(class_2246.field_10562.method_8389()) && !items.get(1).method_7960() && items.get(1).method_31574(class_1802.field_8550))
                items.set(1, new class_1799(class_1802.field_8705));

            // Takes the same count verified earlier, so the input holds at least that many.
            inputItem.method_7934(count);
            return true;
        } else return false;
    }
}
