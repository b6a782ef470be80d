// Stand-in of the Minecraft server's tile entity, not a rebuild: a kind of block entity at a block.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPosition;

public record TileEntity(BlockPosition position, String type) {
}
