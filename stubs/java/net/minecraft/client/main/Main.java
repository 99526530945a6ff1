// Stand-in for Minecraft's client start: registers the content and --block blocks, runs the mods' entrypoints,
// prints the creative tabs, then draws each "item-id CONTEXT" pair and prints what each render type received
package net.minecraft.client.main;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import java.io.*;
import java.lang.invoke.*;
import java.nio.charset.*;
import java.text.*;
import java.util.*;
import net.fabricmc.loader.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.chunk.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class Main {
    public static final int ITEM_LIGHT = 0xF000F0;
    private static final DecimalFormat FORMAT = new DecimalFormat("0.###");

    /**
     * Arguments here are --block ids and pairs of item and context. Minecraft's Main instead
     * parses launcher options such as --username and --gameDir and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        List<String> blocks = new ArrayList<>();
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--block")) {
                blocks.add(args[++i]);
            } else {
                pairs.add(args[i]);
            }
        }
        start(blocks);
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            Identifier id = BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab);
            System.out.printf("tab %s \"%s\", icon %s: %s%n", id, resolve(tab.getDisplayName(), id.namespace()),
                BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()), tab.getDisplayItems().stream().map(BuiltInRegistries.ITEM::getKey).toList());
        }
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            System.out.println(pairs.get(i) + " " + pairs.get(i + 1) + ":");
            draw(Identifier.parse(pairs.get(i)), ItemDisplayContext.valueOf(pairs.get(i + 1))).forEach((type, buffer) ->
                System.out.printf("  %s: %d quads, light %s, from %s to %s%n", type.equals("item") ? "vanilla item path" : type,
                    buffer.vertices / 4, buffer.lights, buffer.min.toString(FORMAT), buffer.max.toString(FORMAT)));
        }
    }

    public static synchronized void start(List<String> blocks) throws ReflectiveOperationException {
        if (Minecraft.getInstance() != null) { return; }
        MethodHandles.lookup().ensureInitialized(Items.class);
        for (String id : blocks) {
            Registry.register(BuiltInRegistries.BLOCK, Identifier.parse(id), new Block(ChunkSectionLayer.SOLID));
        }
        new Minecraft();
        Knot.runEntrypoints();
    }

    public static Map<String, BufferBuilder> draw(Identifier item, ItemDisplayContext context) {
        Minecraft mc = Minecraft.getInstance();
        ItemStackRenderState state = new ItemStackRenderState();
        new ItemModelResolver().updateForTopItem(state, new ItemStack(BuiltInRegistries.ITEM.getValue(item)), context, mc.level, null, 0);
        SubmitNodeStorage storage = new SubmitNodeStorage();
        state.submit(new PoseStack(), storage, ITEM_LIGHT, 0, 0);
        return render(storage);
    }

    public static Map<String, BufferBuilder> render(SubmitNodeStorage storage) {
        Minecraft mc = Minecraft.getInstance();
        Map<String, BufferBuilder> buffers = new TreeMap<>();
        mc.featureRenderDispatcher.renderAllFeatures(storage,
            new FeatureFrameContext(mc.options, mc.blockColors, mc.getModelManager().getBlockStateModelSet()),
            type -> buffers.computeIfAbsent(type.name(), name -> new BufferBuilder()));
        return buffers;
    }

    /**
     * Reads the en_us.json of the tab's namespace directly. Minecraft resolves keys through its
     * loaded language, which merges the files of every namespace.
     */
    private static String resolve(Component component, String namespace) throws IOException {
        try (InputStream in = Main.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return (String) new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class).get(component.key());
        }
    }
}
