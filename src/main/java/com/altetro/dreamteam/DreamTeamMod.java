/*
 * Entry point that platform code calls: init forwards the registrar to DreamTeam.register,
 * addToCreativeTabs forwards the tab callback, and id builds identifiers in the dreamteam
 * namespace, which is also the logger name.
 */
package com.altetro.dreamteam;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DreamTeamMod {

    public static final String MOD_ID = "dreamteam";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        DreamTeam.register(registrar);
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        DreamTeam.addToCreativeTabs(tabs);
    }

    /**
     * For example, id("tommy") yields dreamteam:tommy.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

}
