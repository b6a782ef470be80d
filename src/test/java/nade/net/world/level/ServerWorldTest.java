/*
 * Tests that a ServerWorld finds the tile entity at the block of a location, on a server that
 * StandIn starts.
 */
package nade.net.world.level;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import nade.lemon.StandIn;
import nade.net.core.BlockPosition;

import net.minecraft.world.level.block.entity.TileEntity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_18_R1.CraftServer;
import org.junit.jupiter.api.Test;

class ServerWorldTest {

    @Test
    void findsTheTileEntityAtTheBlockOfALocation() throws Exception {
        CraftServer server = StandIn.start();
        World world = server.getWorld();
        TileEntity chest = new TileEntity(new net.minecraft.core.BlockPosition(1, 64, -3), "chest");
        server.getWorld().getHandle().setTileEntity(chest);

        ServerWorld serverWorld = new ServerWorld(world);
        // 1.7, 64.2, -2.5 floor to block 1, 64, -3, where the chest was placed; rounding toward
        // zero would give -2 for z.
        assertSame(chest, serverWorld.getTileEntity(new BlockPosition(new Location(world, 1.7, 64.2, -2.5))));
        // A neighbouring block holds no tile entity, so the lookup gives null.
        assertNull(serverWorld.getTileEntity(new BlockPosition(new Location(world, 2, 64, -3))));
    }
}
