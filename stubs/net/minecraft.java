// Stand-in for Minecraft; main does Fabric Loader's part.
package net;

import dev.obvovan.sdmrecipemachinestages.fabric.SdmRecipeMachineStagesFabric;
import dev.obvovan.sdmrecipemachinestages.fabric.compat.RMSFabricReiPlugin;
import java.lang.invoke.MethodHandles;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public final class minecraft {
    public interface class_1278 {}
    public interface class_1732 {}
    public interface class_1737 {}
    public interface class_5455 {}
    public static class class_2591<T> {}
    public static class class_2338 {}
    public static class class_2680 {}
    public static class class_1792 {}

    public abstract static class class_2624 {protected class_2624(class_2591<?> type, class_2338 pos, class_2680 blockState) {}}
    public static class class_2371<E> extends ArrayList<E> {public class_2371(List<E> list) {super(list);}}
    public record class_8786<T>(T comp_1933) {}
    public record class_1856(class_1799... method_8105) {}
    public record class_1874(List<class_1856> method_8117, class_1799 result) {public class_1799 method_8110(class_5455 registryAccess) {return result;}}

    public static class class_1799 {
        private class_1792 item;
        private int count;
        public class_1799(class_1792 item) {this(item, 1);}
        public class_1799(class_1792 item, int count) {this.item = item; this.count = count;}
        public int method_7914() {return 64;}
        public boolean method_7960() {return item == null || count <= 0;}
        public int method_7947() {return count;}
        public class_1799 method_7972() {return new class_1799(item, count);}
        public void method_7933(int amount) {count += amount;}
        public void method_7934(int amount) {count -= amount;}
        public boolean method_31574(class_1792 other) {return item == other;}
        public static boolean method_31577(class_1799 a, class_1799 b) {return a.item == b.item;}
    }

    public record class_2248(class_1792 method_8389) {}
    public static class class_2246 {public static final class_2248 field_10562 = new class_2248(new class_1792());}
    public static class class_1802 {public static final class_1792 field_8550 = new class_1792(), field_8705 = new class_1792();}

    public static class class_2609 {
        private static boolean method_11192(class_5455 registryAccess, class_8786<?> recipe, class_2371<class_1799> items, int maxStackSize) {
            if (items.get(0).method_7960()) return false;
            return items.get(2).method_7960() || class_1799.method_31577(items.get(2), ((class_1874) recipe.comp_1933()).method_8110(registryAccess));
        }

        // The mixin replaces this.
        private static boolean method_11203(class_5455 registryAccess, class_8786<?> recipe, class_2371<class_1799> items, int maxStackSize) {return false;}
        public static boolean tick(class_8786<?> recipe, class_2371<class_1799> items) {return method_11203(null, recipe, items, 64);}
    }

    /**
     * Unlike the Mixin library, which also applies injections, redirects and other annotations,
     * this copies over only methods whose first visible annotation ends in Overwrite; and takes
     * the target class from the second value of the mixin's first invisible annotation.
     */
    public static void main(String[] args) throws Exception {
        ClassNode mixin = read("dev/obvovan/sdmrecipemachinestages/fabric/mixin/FabricAbstractFurnaceBlockEntityMixin");
        String target = ((List<Type>) mixin.invisibleAnnotations.get(0).values.get(1)).get(0).getInternalName();
        ClassNode node = read(target);
        for (MethodNode method : mixin.methods) {
            if (method.visibleAnnotations == null || !method.visibleAnnotations.get(0).desc.endsWith("Overwrite;")) continue;
            node.methods.removeIf(own -> own.name.equals(method.name) && own.desc.equals(method.desc));
            for (AbstractInsnNode insn : method.instructions)
                if (insn instanceof MethodInsnNode call && call.owner.equals(mixin.name)) call.owner = target;
            node.methods.add(method);
        }
        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        MethodHandles.lookup().defineClass(writer.toByteArray());
        // The entry point and REI plugin are created directly here, whereas Fabric Loader finds
        // them through the mod's metadata.
        new SdmRecipeMachineStagesFabric().onInitialize();
        System.out.println("REI loaded " + new RMSFabricReiPlugin().getClass().getName());
    }

    private static ClassNode read(String name) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(minecraft.class.getResourceAsStream("/" + name + ".class")).accept(node, 0);
        return node;
    }
}
