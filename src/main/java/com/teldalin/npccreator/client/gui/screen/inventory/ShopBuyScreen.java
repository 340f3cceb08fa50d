/*
 * Client-side container screen for buying one ShopItem. It draws a trade panel with the item's one
 * or two cost stacks, its output stack, its name and a divider. It checks the mouse position
 * against those stack areas and passes the stack under the mouse to func_230457_a_. The ShopItem
 * is captured from the container at construction, but the panel re-reads it from the container on
 * every background draw. The Buy button starts disabled and is re-synced on each background draw
 * from the container's validTrade(). Clicking it sends a ShopPurchaseMessage to the server and
 * then calls func_231175_as__, which hands a new ShopScreen for the same shop to field_230706_i_.
 */
package com.teldalin.npccreator.client.gui.screen.inventory;

import com.teldalin.npccreator.NPCCreator;
import com.teldalin.npccreator.client.gui.screen.ShopScreen;
import com.teldalin.npccreator.inventory.container.ShopContainer;
import com.teldalin.npccreator.json.shop.ShopItem;
import com.teldalin.npccreator.network.ShopPurchaseMessage;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopBuyScreen extends ContainerScreen<ShopContainer> {
    /**
     * Single 512x512 sheet sampled for the frame, the trade-panel background and the slot box; the
     * region constants below give where each sits inside it.
     */
    private static final ResourceLocation SHOP_BUYING_SCREEN_LOCATION = new ResourceLocation("npccreator", "textures/gui/container/shop_buying.png");
    private Button buyButton;

    //Texture Values
    private static final int TEXTURE_WIDTH = 512;
    private static final int TEXTURE_HEIGHT = 512;
    /**
     * Used only by renderToolTip's y positions, never by drawing.
     */
    private static final int PADDING = 7;

    //GUI
    private static final int GUI_X = 0;
    private static final int GUI_Y = 0;
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 185;

    //Shop Element
    private static final int TRADE_ELEMENT_X = 0;
    /**
     * The frame covers rows 0 to 184, so the trade element starts one row below it, and the slot
     * region at 260 is 186 + 73 + 1.
     */
    private static final int TRADE_ELEMENT_Y = 186;
    private static final int TRADE_ELEMENT_WIDTH = 130;
    private static final int TRADE_ELEMENT_HEIGHT = 73;

    //Slot Section
    private static final int SLOT_X = 0;
    private static final int SLOT_Y = 260;
    private static final int SLOT_SIZE = 18;


    //Buttons
    private static final int BUY_BUTTON_WIDTH = 50;
    private static final int BUY_BUTTON_HEIGHT = 20;


    /**
     * Used by the Buy handler and renderToolTip, while func_230450_a_ reads getShopItem() from the
     * container again each frame.
     */
    private final ShopItem shopItem;

    public ShopBuyScreen(ShopContainer menu, PlayerInventory inv, ITextComponent titleIn) {
        super(menu, inv, titleIn);
        this.field_146999_f = GUI_WIDTH;
        this.field_147000_g = GUI_HEIGHT;
        this.shopItem = func_212873_a_().getShopItem();
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // The button sits 63 right of field_147003_i and 20 + 62 - 2 = 80 below field_147009_r.
        // Its handler sends the shop id and this item's name, then leaves through the override
        // below.
        this.buyButton = func_230480_a_(new Button(this.field_147003_i + 63, this.field_147009_r + BUY_BUTTON_HEIGHT + 62 - 2, BUY_BUTTON_WIDTH, BUY_BUTTON_HEIGHT, new StringTextComponent("Buy"), button -> {
            NPCCreator.NETWORK.sendToServer(new ShopPurchaseMessage(this.field_147002_h.getShop().getId(), this.shopItem.getName()));
            func_231175_as__();
        }));

        // Disabled until the first background draw copies validTrade() into it, so it cannot be
        // clicked before that check runs.
        this.buyButton.field_230693_o_ = false;
    }

    @Override
    public void func_231175_as__() {
        super.func_231175_as__();
        // Runs after super for every call, including the Buy handler's, so the shop screen for the
        // same shop always replaces this one.
        this.field_230706_i_.func_147108_a(new ShopScreen(this.field_147002_h.getShop()));
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        //No Text
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);

        //Set Texture
        this.field_230706_i_.func_110434_K().func_110577_a(SHOP_BUYING_SCREEN_LOCATION);

        //Render Container
        int guiX = (this.field_230708_k_ - GUI_WIDTH) / 2;
        int guiY = (this.field_230709_l_ - GUI_HEIGHT) / 2;
        this.func_238464_a_(matrixStack, guiX, guiY, this.func_230927_p_(), GUI_X, GUI_Y, GUI_WIDTH, GUI_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);

        RenderSystem.pushMatrix();
        // tradeY works out to field_147009_r + 5. renderToolTip repeats these same offsets as pX
        // and pY, so both must change together or the hover areas drift from the drawn stacks.
        int tradeX = this.field_147003_i + 23;
        int tradeY = this.field_147009_r + 56 - 51;
        this.field_230706_i_.func_110434_K().func_110577_a(SHOP_BUYING_SCREEN_LOCATION);
        ShopItem shopItem = this.field_147002_h.getShopItem();
        drawTradeElement(matrixStack, tradeX, tradeY, shopItem);

        //Update Buy Button State
        if(this.field_147002_h.validTrade() != this.buyButton.field_230693_o_)
            this.buyButton.field_230693_o_ = this.field_147002_h.validTrade();

        RenderSystem.popMatrix();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // Called after super so the hovered stack is handled last, over everything drawn before
        // it.
        renderToolTip(matrixStack, mouseX, mouseY);
    }

    /**
     * Layout for x, y: midPointX is (int)(x + 86.67), which is x + 86 for whole x. leftItemX is x
     * + 79, the slot box is at x + 78, y + 23, the cost stacks at y + 27 + 18 + 4 = y + 49 and the
     * name at y + 7.
     */
    public void drawTradeElement(MatrixStack matrixStack, int x, int y, ShopItem shopItem) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();

        //Draw Background
        AbstractGui.func_238466_a_(matrixStack, x, y, TRADE_ELEMENT_WIDTH, TRADE_ELEMENT_HEIGHT, TRADE_ELEMENT_X, TRADE_ELEMENT_Y, TRADE_ELEMENT_WIDTH, TRADE_ELEMENT_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);

        ItemStack costOne = shopItem.getCostOne();
        ItemStack costTwo = shopItem.getCostTwo();
        ItemStack output = shopItem.getOutputItemStack();

        int midPointX = (int) (x + (TRADE_ELEMENT_WIDTH / 1.5F));
        int leftItemX = midPointX - 7;
        int slotLeftItemX = leftItemX - 1;
        int nameY = y + 7;
        int itemY = nameY + 20;
        int slotBoxY = itemY - 1 - 3;
        int costY = itemY + SLOT_SIZE + 4;

        // The two-slot layout is chosen only when func_190926_b is false for both stacks.
        // Otherwise only costOne is drawn, so a costTwo on its own never appears.
        if(!costOne.func_190926_b() && !costTwo.func_190926_b()) {
            //Multiple Items Required
            int offset = 17;

            //Render Slots
            AbstractGui.func_238466_a_(matrixStack, slotLeftItemX - offset, slotBoxY, SLOT_SIZE, SLOT_SIZE, SLOT_X, SLOT_Y, SLOT_SIZE, SLOT_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);
            // With offset 17 the slots land at x + 61 and x + 95, and the cost stacks at x + 62
            // and x + 96.
            AbstractGui.func_238466_a_(matrixStack, slotLeftItemX + offset, slotBoxY, SLOT_SIZE, SLOT_SIZE, SLOT_X, SLOT_Y, SLOT_SIZE, SLOT_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);

            //Left Item Cost
            this.field_230707_j_.func_239390_c_(costOne, leftItemX - offset, costY);
            this.field_230707_j_.func_175030_a(this.field_230712_o_, costOne, leftItemX - offset, costY);

            //Right Item Cost
            this.field_230707_j_.func_239390_c_(costTwo, leftItemX + offset, costY);
            this.field_230707_j_.func_175030_a(this.field_230712_o_, costTwo, leftItemX + offset, costY);
        } else {
            //Only One Item Required
            AbstractGui.func_238466_a_(matrixStack, slotLeftItemX, slotBoxY, SLOT_SIZE, SLOT_SIZE, SLOT_X, SLOT_Y, SLOT_SIZE, SLOT_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);

            //Cost Items
            this.field_230707_j_.func_239390_c_(costOne, leftItemX, costY);
            this.field_230707_j_.func_175030_a(this.field_230712_o_, costOne, leftItemX, costY);
        }

        //Output Item
        int outputX = x + 14;
        // Drawn in both layouts at x + 14, y + 24, which is slotBoxY + 1, the spot renderToolTip
        // checks for the output.
        this.field_230707_j_.func_239390_c_(output, outputX, slotBoxY + 1);
        this.field_230707_j_.func_175030_a(this.field_230712_o_, output, outputX, slotBoxY + 1);

        //Shop Item Name
        int nameX = (int) (x + (TRADE_ELEMENT_WIDTH / 1.5F));
        // Shares midPointX's x + 86 so the name lines up over the cost column.
        func_238471_a_(matrixStack, this.field_230712_o_, shopItem.getName(), nameX, nameY, Color.WHITE.getRGB());

        // Integer division puts the 2-pixel black divider at x + 43, running the panel's full
        // 73-pixel height.
        int splitterX = x + (TRADE_ELEMENT_WIDTH / 3);
        int splitterEndX = splitterX + 2;
        AbstractGui.func_238467_a_(matrixStack, splitterX, y, splitterEndX, y + TRADE_ELEMENT_HEIGHT, Color.BLACK.getRGB());
    }

    /**
     * Reads the shopItem field captured at construction, not the container's current item, and
     * checks only strict inequalities, so edge pixels of each box never match.
     */
    public void renderToolTip(MatrixStack matrixStack, int x, int y) {
        ItemStack costOne = shopItem.getCostOne();
        ItemStack costTwo = shopItem.getCostTwo();
        ItemStack output = shopItem.getOutputItemStack();

        int pX = this.field_147003_i + 23;
        int pY = this.field_147009_r + 56 - 51;
        int itemSize = 17;

        //Item One and Two Cost
        int centerTradeElementX = (int) (pX + (TRADE_ELEMENT_WIDTH / 1.5F));
        // pY + 25 + 7 + 17 - 1 = pY + 48, so cost hits need pY + 48 < y < pY + 65, around the
        // stacks drawn at tradeY + 49.
        int centerTradeElementY = pY + 25 + PADDING + itemSize - 1;
        if(y > centerTradeElementY && y < centerTradeElementY + itemSize) {
            int leftItemX = centerTradeElementX - 7;
            int offset = 17;
            if(!costOne.func_190926_b() && !costTwo.func_190926_b()) {
                // With leftItemX = pX + 79, the left cost matches for x between pX + 62 and pX +
                // 78, and the right for x between pX + 96 and pX + 112.
                if(x > leftItemX - offset && x < leftItemX - offset + 16) {
                    func_230457_a_(matrixStack, costOne, x, y);
                } else if(x > leftItemX + offset && x < leftItemX + offset + 16) {
                    func_230457_a_(matrixStack, costTwo, x, y);
                }
            } else if(x > leftItemX && x < leftItemX + 16) {
                func_230457_a_(matrixStack, costOne, x, y);
            }
        }
        //Output Item
        if(!output.func_190926_b()) {
            // pY + 7 + 17 = pY + 24 matches the output's draw position, so the 16-pixel box spans
            // pX + 14..30 and pY + 24..40, bounds excluded.
            int leftTradeElementX = pX + 14;
            int leftTradeElementY = pY + PADDING + itemSize;
            if(x > leftTradeElementX && x < leftTradeElementX + 16 && y > leftTradeElementY && y < leftTradeElementY + 16) {
                func_230457_a_(matrixStack, output, x, y);
            }
        }
    }
}
