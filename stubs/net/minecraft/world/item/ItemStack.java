// Stand-in for the game's item stack.
package net.minecraft.world.item;

public class ItemStack {
    public int count;

    public boolean m_41619_() {
        return count <= 0;
    }
}
