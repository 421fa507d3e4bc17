/*
 * Defines the diary item that the five enchantment classes accept at the enchanting table, where
 * each compares a stack's item against the static field below. initElements queues a Supplier, and
 * the ItemCustom constructor sets the registry name that fills that field. On right click, the
 * player and the result stack go to DiaryOfSpartanRightClickedInAirProcedure, which moves the
 * diary's enchantments onto an off-hand item tagged forge:blazing_journal. On each inventory tick,
 * only the stack goes to DiaryOfSpartanItemInInventoryTickProcedure.
 */
package net.vellalor.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.vellalor.VellalorModElements;
import net.vellalor.procedures.DiaryOfSpartanItemInInventoryTickProcedure;
import net.vellalor.procedures.DiaryOfSpartanRightClickedInAirProcedure;

@VellalorModElements.ModElement.Tag
public class DiaryOfSpartanItem extends VellalorModElements.ModElement {

	/**
	 * Forge fills this after "vellalor:diary_of_spartan" registers. The enchantments compare
	 * stacks against it, and any read before that sees null.
	 */
	@ObjectHolder("vellalor:diary_of_spartan")
	public static final Item item = null;

	public DiaryOfSpartanItem(VellalorModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The Supplier defers building the item until it is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {

		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1)
					.func_208103_a(Rarity.UNCOMMON));
			// This must equal the ObjectHolder path above, or that field stays null.
			setRegistryName("diary_of_spartan");
		}

		@Override
		public int func_77619_b() {
			return 1;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1f;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The base tooltip lines come first, and the lines below are appended after them.
			super.func_77624_a(itemstack, world, list, flag);
			// The section sign plus the character after it is read as a formatting code, not
			// printed as text.
			list.add(new StringTextComponent("\u00A7dAncestor of Blazing Journal"));
			list.add(new StringTextComponent("\u00A7dYou can enchant this book with special enchantments for Spartan Weaponry weapons"));
			// The right-click procedure merges only when the main-hand item is this item and the
			// off-hand item carries the forge:blazing_journal tag, and it adds each moved
			// enchantment at level 1.
			list.add(new StringTextComponent("\u00A7dRight click with Blazing Journal in second hand to merge enchantments with Blazing Journal"));
			list.add(new StringTextComponent("\u00A7eEnchantments:"));
			list.add(new StringTextComponent("\u00A7bImpact - attacks on ignited enemies with polearm weapons on high speed make them explode with lava"));
			list.add(new StringTextComponent("\u00A7bExotermic Collision - attacks on ignited enemies with heavy weapons like warhammers or greatswords throws explosion on nearby enemies"));
			// The Sizzling Blade procedure reads the enchantment from the off-hand blazing
			// journal, not from this diary, so the effect needs the merge first; it then applies 4
			// seconds of fire and 80 ticks of wither to a burning target.
			list.add(new StringTextComponent("\u00A7bSizzling Blade - critical strikes on ignited enemies with bladed weapons prolong fire effect and give wither effect"));
			list.add(new StringTextComponent("\u00A7bGreek Fire - attacks with blunt weapons covers nearby enemies with oil and igniting them will make them take fire damage even in water"));
			list.add(new StringTextComponent("\u00A7bAgony Sharing - mobs that died from attack with bladed or heavy weapon ignites nearby enemies"));
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The super call runs first, and its result is both passed on and returned.
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			// The procedure strips enchantments from whatever stack is stored under this key, so
			// it edits the stack taken from the super call's result.
			dependencies.put("itemstack", result.func_188398_b());
			DiaryOfSpartanRightClickedInAirProcedure.executeProcedure(dependencies);
			// The result is returned unchanged whether or not any enchantment was moved.
			return result;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The base tick runs before the procedure.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> dependencies = new HashMap<>();
			// Only the stack is passed, so the tick procedure gets no entity, world or slot.
			dependencies.put("itemstack", itemstack);
			DiaryOfSpartanItemInInventoryTickProcedure.executeProcedure(dependencies);
		}

	}

}
