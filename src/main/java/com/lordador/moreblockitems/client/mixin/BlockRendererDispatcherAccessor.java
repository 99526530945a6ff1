/*
 * Client-side Mixin accessor that exposes class_776's field_4167 as a getter typed class_775.
 * Mixin generates the getter at load time.
 */
package com.lordador.moreblockitems.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_775;
import net.minecraft.class_776;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_776.class)
public interface BlockRendererDispatcherAccessor {
    @Accessor("field_4167")
    class_775 getLiquidBlockRenderer();
}
