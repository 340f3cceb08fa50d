package com.teldalin.npccreator.client.gui.screen;

import com.teldalin.npccreator.json.dialog.Dialog;
import com.teldalin.npccreator.json.dialog.DialogResponse;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DialogScreen extends Screen {
   private static final ResourceLocation DIALOG_GUI_TEXTURE = new ResourceLocation("npccreator", "textures/gui/dialog.png");

   private static final int WIDTH_TEXTURE = 320;
   private static final int HEIGHT_TEXTURE = 134;

   /**
    * A page shows all 4 responses when exactly 4 remain, otherwise 3 plus More. With 7 responses,
    * page 0 shows 3 and More, then page 1 shows 4.
    */
   private static final int PER_PAGE = 4;

   private final Dialog dialog;

   private int leftPos;
   private int topPos;

   private int page = 0;

   public DialogScreen(Dialog dialog) {
      super(NarratorChatListener.field_216868_a);

      this.dialog = dialog;
   }

   /**
    * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
    * window resizes, the buttonList is cleared beforehand.
    */
   protected void func_231160_c_() {
      // Centers the 320x134 texture. A width of 854 gives leftPos 267, and a screen narrower than
      // 320 gives a negative offset.
      this.leftPos = (this.field_230708_k_ - WIDTH_TEXTURE) / 2;
      this.topPos = (this.field_230709_l_ - HEIGHT_TEXTURE) / 2;

      this.initButtons();
   }

   public void initButtons() {
      // Cleared first so that pressing More or resizing does not stack duplicate buttons.
      this.field_230710_m_.clear();
      this.field_230705_e_.clear();

      int count = dialog.getResponses().length - this.page * (PER_PAGE-1);
      int showCount = count == PER_PAGE ? PER_PAGE : Math.min(count, (PER_PAGE-1));
      boolean showMore = count > PER_PAGE;

      for(int j = 0; j < showCount; j++) {
         DialogResponse response = dialog.getResponses()[this.page * (PER_PAGE-1) + j];

         // Buttons stack upward from topPos+183. The last answer sits at topPos+161, or at topPos+139
         // when More takes topPos+161.
         this.func_230480_a_(new Button(this.leftPos + 5, this.topPos + 183 - ((showCount-j)*22 + (showMore ? 22 : 0)), 310, 20, response.getAnswer(), button -> {
            response.getAction().handle(field_230706_i_.field_71439_g);
         }));
      }

      if(showMore) {
         this.func_230480_a_(new Button(this.leftPos + 5, this.topPos + 73 + 88, 310, 20, new StringTextComponent("More"), button -> {
            // page is not reset on resize. More appears only while responses remain beyond this
            // page, so the index stays in range.
            page++;
            this.initButtons();
         }));
      }
   }

   public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
      this.func_230446_a_(matrixStack);
      super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
      this.wrapString(matrixStack, dialog.getQuestion(), this.leftPos + 5, this.topPos + 60, 315, false);
   }

   /**
    * Draws the default screen background, then the dialog texture on top of it.
    */
   public void func_230446_a_(MatrixStack matrixStack) {
      super.func_230446_a_(matrixStack);

      RenderSystem.color4f(1F, 1F, 1F, 1F);
      this.field_230706_i_.func_110434_K().func_110577_a(DIALOG_GUI_TEXTURE);
      // Draws a 320x134 region from the top of a 320x256 sheet, 53 pixels below topPos.
      func_238463_a_(matrixStack, this.leftPos, this.topPos + 53, 0, 0, WIDTH_TEXTURE, HEIGHT_TEXTURE, WIDTH_TEXTURE, 256);
   }

   public void wrapString(MatrixStack stack, TextComponent component, float x, int y, int maxLength, boolean center) {
      List<IReorderingProcessor> lines = this.field_230712_o_.func_238425_b_(component, maxLength);

      // The first line starts half a font height down, rounded up, and each wrapped line moves
      // down one font height.
      float dy = y + (float)Math.ceil(this.field_230712_o_.field_78288_b / 2F);

      for(IReorderingProcessor line : lines) {
         this.field_230712_o_.func_238422_b_(stack, line, x - (center ? this.field_230712_o_.func_243245_a(line) / 2F : 0F), dy, 0);
         dy += this.field_230712_o_.field_78288_b;
      }
   }

   /**
    * Returns true if this GUI should pause the game when it is displayed in single-player
    */
   public boolean func_231177_au__() {
      return false;
   }
}
