// Stand-in of the Minecraft server's world, not a rebuild: it keeps its tile entities by block
// position.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.level.block.entity.TileEntity;

public class World {

    private final Map<BlockPosition, TileEntity> tileEntities = new HashMap<>();

    /** getTileEntity: the tile entity at the block, or null. */
    public TileEntity c_(BlockPosition position) {
        return tileEntities.get(position);
    }

    /** The stand-in's own call that places a tile entity at its block. */
    public void setTileEntity(TileEntity tileEntity) {
        tileEntities.put(tileEntity.position(), tileEntity);
    }
}
