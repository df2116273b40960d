/*
 * Adds payload building to the debug methods of class_4209. Each handler is injected at the HEAD
 * of the class_4209 method named in its @Inject, so it runs before that method's own body; none
 * cancels, so the body still runs afterwards. Each handler gathers state from the world or entity
 * it is given, wraps it in a payload record and passes it with a class_3218 to the shadowed
 * method_22319. Some skip sending: a null path, a world with field_9236 true, a world that is not
 * a class_3218, or an empty Optional.
 */
package com.welnoza.devtools.mixin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1355;
import net.minecraft.class_1646;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3443;
import net.minecraft.class_3449;
import net.minecraft.class_3765;
import net.minecraft.class_4076;
import net.minecraft.class_4095;
import net.minecraft.class_4139;
import net.minecraft.class_4140;
import net.minecraft.class_4168;
import net.minecraft.class_4208;
import net.minecraft.class_4209;
import net.minecraft.class_4466;
import net.minecraft.class_4617;
import net.minecraft.class_5281;
import net.minecraft.class_5712;
import net.minecraft.class_5714;
import net.minecraft.class_6880;
import net.minecraft.class_7045;
import net.minecraft.class_7260;
import net.minecraft.class_7924;
import net.minecraft.class_8707;
import net.minecraft.class_8708;
import net.minecraft.class_8710;
import net.minecraft.class_8712;
import net.minecraft.class_8713;
import net.minecraft.class_8716;
import net.minecraft.class_8720;
import net.minecraft.class_8721;
import net.minecraft.class_8722;
import net.minecraft.class_8723;
import net.minecraft.class_8724;
import net.minecraft.class_8725;
import net.minecraft.class_8726;
import net.minecraft.class_8728;
import net.minecraft.class_8729;
import net.minecraft.class_8949;
import net.minecraft.class_9004;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4209.class)
public abstract class DebugInfoSenderMixin {

    /**
     * Every handler in this class sends its payload through this shadowed static of class_4209,
     * passing the world the data came from.
     */
    @Shadow private static void method_22319(class_3218 world, class_8710 payload) {throw new AssertionError();}

    @Shadow private static List<String> method_36157(class_1309 entity, long currentTime) {throw new AssertionError();}

    @Inject(method = "sendChunkWatchingChange", at = @At("HEAD"))
    private static void devtools$sendChunkWatchingChange(class_3218 world, class_1923 pos, CallbackInfo ci) {
        // The position comes from the chunk position's method_8323 raised by method_10086(100);
        // all five numeric arguments are 1, the same layout as the marker in ModInit, with the
        // three color arguments fixed at 1.
        method_22319(world, new class_8729(pos.method_8323().method_10086(100), 1, 1, 1, 1, 1));
    }

    @Inject(method = "sendPoiAddition", at = @At("HEAD"))
    private static void devtools$sendPoiAddition(class_3218 world, class_2338 pos, CallbackInfo ci) {
        // If method_19132 finds no entry at pos, the Optional is empty and nothing is sent.
        world.method_19494().method_19132(pos).ifPresent(registryEntry -> {
            // The count and the name are read inside the lambda, so both describe the entry that
            // was just found.
            int tickets = world.method_19494().method_35155(pos);
            String name = registryEntry.method_55840();
            method_22319(world, new class_8722(pos, name, tickets));
        });
    }

    @Inject(method = "sendPoiRemoval", at = @At("HEAD"))
    private static void devtools$sendPoiRemoval(class_3218 world, class_2338 pos, CallbackInfo ci) {
        method_22319(world, new class_8723(pos));
    }

    @Inject(method = "sendPointOfInterest", at = @At("HEAD"))
    private static void devtools$sendPointOfInterest(class_3218 world, class_2338 pos, CallbackInfo ci) {
        // The count is read fresh on each call, so the payload shows the value at the time of the
        // call.
        int tickets = world.method_19494().method_35155(pos);
        method_22319(world, new class_8724(pos, tickets));
    }

    @Inject(method = "sendPoi", at = @At("HEAD"))
    private static void devtools$sendPoi(class_3218 world, class_2338 pos, CallbackInfo ci) {
        class_2378<class_3195> registry = world.method_30349().method_30530(class_7924.field_41246);
        class_4076 chunkSectionPos = class_4076.method_18682(pos);
        // Only entries in the class_7045.field_37045 tag are checked; if any one has a non-empty
        // method_38853 result for this chunk section, the section goes in the first set and the
        // method returns, so one call sends exactly one payload.
        for (class_6880<class_3195> registryEntry : registry.method_40286(class_7045.field_37045)) {
            if (world.method_27056().method_38853(chunkSectionPos, registryEntry.comp_349()).isEmpty()) continue;
            method_22319(world, new class_8728(Set.of(chunkSectionPos), Set.of()));
            return;
        }
        // Reached when no tagged entry matched or the tag is empty; the section then goes in the
        // second set instead.
        method_22319(world, new class_8728(Set.of(), Set.of(chunkSectionPos)));
    }

    @Inject(method = "sendPathfindingData", at = @At("HEAD"))
    private static void devtools$sendPathfindingData(class_1937 world, class_1308 mob, @Nullable class_11 path, float nodeReachProximity, CallbackInfo ci) {
        // A null path sends nothing, and only then is the cast of world to class_3218 avoided.
        if (path != null) {
            method_22319((class_3218) world, new class_8721(mob.method_5628(), path, nodeReachProximity));
        }
    }

    @Inject(method = "sendNeighborUpdate", at = @At("HEAD"))
    private static void devtools$sendNeighborUpdate(class_1937 world, class_2338 pos, CallbackInfo ci) {
        // The cast below depends on every world with field_9236 false being a class_3218.
        if (!world.field_9236) {
            method_22319((class_3218) world, new class_8720(world.method_8510(), pos));
        }
    }

    @Inject(method = "sendStructureStart", at = @At("HEAD"))
    private static void devtools$sendStructureStart(class_5281 world, class_3449 structureStart, CallbackInfo ci) {
        List<class_8726.class_8727> list = new ArrayList<>();
        // Only the piece at index 0 gets true, e.g. three pieces give flags true, false, false; an
        // empty piece list still sends a payload with an empty list.
        for (int i = 0; i < structureStart.method_14963().size(); ++i) {
            class_3443 structurePiece = structureStart.method_14963().get(i);
            list.add(new class_8726.class_8727(structurePiece.method_14935(), i == 0));
        }
        class_3218 serverWorld = world.method_8410();
        method_22319(serverWorld, new class_8726(serverWorld.method_27983(), structureStart.method_14969(), list));
    }

    @Inject(method = "sendGoalSelector", at = @At("HEAD"))
    private static void devtools$sendGoalSelector(class_1937 world, class_1308 mob, class_1355 goalSelector, CallbackInfo ci) {
        // The goals come from the mob itself through MobEntityAccessor, not from the goalSelector
        // argument; each goal keeps method_19057, method_19056 and the toString of method_19058.
        List<class_8716.class_8717> list = ((MobEntityAccessor)mob).getGoalSelector().method_35115().stream().map(goal -> new class_8716.class_8717(goal.method_19057(), goal.method_19056(), goal.method_19058().toString())).toList();
        method_22319((class_3218)world, new class_8716(mob.method_5628(), mob.method_24515(), list));
    }

    @Inject(method = "sendRaids", at = @At("HEAD"))
    private static void devtools$sendRaids(class_3218 world, Collection<class_3765> raids, CallbackInfo ci) {
        // Each raid is reduced to its method_16495 value, in the collection's iteration order.
        method_22319(world, new class_8725(raids.stream().map(class_3765::method_16495).toList()));
    }

    @Inject(method = "sendBrainDebugData", at = @At("HEAD"))
    private static void devtools$sendBrainDebugData(class_1309 livingEntity, CallbackInfo ci) {
        // Throws ClassCastException if the entity is not a class_1308.
        class_1308 mobEntity = (class_1308)livingEntity;

        class_3218 serverWorld = (class_3218)mobEntity.method_37908();

        //noinspection EnhancedSwitchMigration
        int angerLevel = switch (mobEntity) {
            case class_7260 wardenEntity -> wardenEntity.method_42222();
            default -> -1;
        };

        // These defaults are what any mob other than a class_1646 sends: empty strings, zero,
        // false and empty collections.
        String profession = "";
        int experience = 0;
        String inventory = "";
        List<String> gossips = new ArrayList<>();
        boolean wantsGolem = false;
        Set<class_2338> pointsOfInterest = new HashSet<>();
        Set<class_2338> potentialPointsOfInterest = new HashSet<>();
        switch (mobEntity) {
            case class_1646 villagerEntity -> {
                profession = villagerEntity.method_7231().method_16924().toString();
                experience = villagerEntity.method_19269();
                inventory = villagerEntity.method_35199().toString();
                wantsGolem = villagerEntity.method_20687(serverWorld.method_8510());
                villagerEntity.method_21651().method_35120().forEach((uuid, associatedGossip) -> {
                    // Gossip about a UUID that method_14190 cannot resolve to an entity is
                    // skipped.
                    class_1297 gossipEntity = serverWorld.method_14190(uuid);
                    if (gossipEntity == null) return;
                    String gossipName = class_4617.method_36154(gossipEntity);
                    for (Object2IntMap.Entry<class_4139> entry : associatedGossip.object2IntEntrySet()) {
                        // Each entry becomes one line of name, key and count, e.g. a key whose
                        // method_15434 is K with value 5 gives "<name>: K 5".
                        gossips.add(gossipName + ": " + String.format("%s %s", entry.getKey().method_15434(), entry.getValue()));
                    }
                });
                class_4095<?> villagerBrain = villagerEntity.method_18868();
                // The first four memory types feed pointsOfInterest and field_25160 feeds the
                // potential set; because both are HashSets, two memories holding the same position
                // add it once.
                devtools$addPoi(villagerBrain, class_4140.field_18438, pointsOfInterest);
                devtools$addPoi(villagerBrain, class_4140.field_18439, pointsOfInterest);
                devtools$addPoi(villagerBrain, class_4140.field_18440, pointsOfInterest);
                devtools$addPoi(villagerBrain, class_4140.field_19008, pointsOfInterest);
                devtools$addPoi(villagerBrain, class_4140.field_25160, potentialPointsOfInterest);
            } default -> {}
        }
        // Memories and tasks are turned into string lists here; the line list from method_36157
        // uses the same server time as wantsGolem.
        class_8708.class_4232 brainDebugData = new class_8708.class_4232(mobEntity.method_5667(), mobEntity.method_5628(), mobEntity.method_5477().getString(), profession, experience, mobEntity.method_6032(), mobEntity.method_6063(), mobEntity.method_19538(), inventory, mobEntity.method_5942().method_6345(), wantsGolem, angerLevel, mobEntity.method_18868().method_35059().stream().map(class_4168::toString).toList(), mobEntity.method_18868().method_27074().stream().map(task -> task.method_46910()).toList(), method_36157(mobEntity, serverWorld.method_8510()), gossips, pointsOfInterest, potentialPointsOfInterest);
        method_22319(serverWorld, new class_8708(brainDebugData));
    }

    @Unique
    private static void devtools$addPoi(class_4095<?> brain, class_4140<class_4208> memoryModuleType, Set<class_2338> set) {
        // A memory that is absent adds nothing; a present one contributes the class_2338 taken
        // from its comp_2208.
        brain.method_18904(memoryModuleType).map(class_4208::comp_2208).ifPresent(set::add);
    }

    @Inject(method = "sendBeeDebugData", at = @At("HEAD"))
    private static void devtools$sendBeeDebugData(class_4466 bee, CallbackInfo ci) {
        // The goal names are collected into a Set, so two goals with equal toString output appear
        // once.
        class_8707.class_5243 beeDebugData = new class_8707.class_5243(bee.method_5667(), bee.method_5628(), bee.method_19538(), bee.method_5942().method_6345(), bee.method_23884(), bee.method_21778(), bee.method_35161(), bee.method_35163().method_35115().stream().map(prioritizedGoal -> prioritizedGoal.method_19058().toString()).collect(Collectors.toSet()), bee.method_35162());
        method_22319((class_3218)bee.method_37908(), new class_8707(beeDebugData));
    }

    @Inject(method = "sendBreezeDebugData", at = @At("HEAD"))
    private static void devtools$sendBreezeDebugData(class_8949 breeze, CallbackInfo ci) {
        // The target id is null when method_5968 returns null, and the memory value is null when
        // field_47258 is absent.
        class_9004.class_9005 breezeData = new class_9004.class_9005(breeze.method_5667(), breeze.method_5628(), breeze.method_5968() == null ? null : breeze.method_5968().method_5628(), breeze.method_18868().method_18904(class_4140.field_47258).orElse(null));
        method_22319((class_3218)breeze.method_37908(), new class_9004(breezeData));
    }
    
    @Inject(method = "sendGameEvent", at = @At("HEAD"))
    private static void devtools$sendGameEvent(class_1937 world, class_6880<class_5712> gameEvent, class_243 pos, CallbackInfo ci) {
        if (world instanceof class_3218 serverWorld) {
            // Sends only when the entry has a key; an entry without one is dropped.
            gameEvent.method_40230().ifPresent(gameEventKey -> {
                method_22319(serverWorld, new class_8712(gameEventKey, pos));
            });
        }
    }

    @Inject(method = "sendGameEventListener", at = @At("HEAD"))
    private static void devtools$sendGameEventListener(class_1937 world, class_5714 eventListener, CallbackInfo ci) {
        // A listener in a world that is not a class_3218 sends nothing.
        if (world instanceof class_3218 serverWorld) {
            method_22319(serverWorld, new class_8713(eventListener.method_32946(), eventListener.method_32948()));
        }
    }
}
