/*
 * Makes the placeholders of the drawables that icon-only controls show (a back arrow, a close cross, the player's
 * buttons: controls with no text of their own), so that each says what it does: one solid rounded square per name
 * with a short word naming it (from the drawable's name) cut out of it, written once as a PNG to
 * src/main/res/drawable-xxhdpi/<name>.png (3 px a dp, so it shows at the dp size given below). It deletes the
 * one-colour vector of the same name in src/main/res/drawable (a resource name may stand once; res/values/public.xml
 * keeps its R id).
 * The word is a hole, not paint: Compose's Icon and a tinted ImageView recolour every opaque pixel alike, which would
 * erase a painted word, while a hole still shows the background through the tinted shape. Untinted, the shape keeps
 * its own colour: dark, light (+) where the control sits on a dark or coloured fill, or one that tells a state (or a
 * fasting stage on the timer's ring) apart.
 * Run from the project root: java tools/WordIcons.java
 */
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class WordIcons {
    /** Name, word ("|" breaks the line), size in dp (what the controls give it), "+" (a light shape) or a colour. */
    static final String[][] ICONS = {
        {"ic_back_arrow", "Back", "32"}, {"ic_back2", "Back", "32"},
        {"ic_close", "Close", "32"}, {"ic_close_24dp", "Close", "24"}, {"ic_close_oval", "Close", "24"},
        {"ic_clear_icon", "Close", "28"},
        {"ic_fasting_history", "Hist|ory", "24"}, {"ic_water_undo", "Undo", "24"}, {"ic_delete", "Del|ete", "20"},
        {"ic_share_workout", "Share", "40"}, {"ic_reminder", "Remind", "40"}, {"ic_share_24", "Share", "24"},
        {"ic_play_exercise", "Play", "48", "+"}, {"ic_pause", "Pause", "32"},
        {"ic_next_exercise", "Next", "32"}, {"ic_prev_exercise", "Prev", "32"},
        {"ic_muted", "Muted", "32", "+"}, {"ic_unmuted", "Sound", "32", "+"},
        {"ic_full_screen_player", "Full", "32"}, {"ic_portrait_screen", "Port|rait", "32"},
        {"ic_quick_report", "Report", "32"}, {"ic_screen_cast", "Cast", "32"}, {"ic_music_mixer", "Music", "32"},
        {"ic_info", "Info", "24"}, {"ic_plan_info", "Info", "24"}, {"ic_icon_adjust", "Adjust", "32"},
        {"ic_plus_in_circle_36", "Add", "36"}, {"ic_edit", "Edit", "24"}, {"ic_search", "Search", "24"},
        {"ic_button_filter", "Filter", "24", "#4A5056"}, {"ic_button_filter_selectetd", "Filter", "24", "#23904A"},
        {"ic_favorite_off", "Save", "24", "#4A5056"}, {"ic_favorite_on", "Saved", "24", "#C8354F"},
        {"ic_cookbook", "Cook|book", "24"}, {"ic_plan_settings", "Set|tings", "24"}, {"ic_round_arrow", "Swap", "24"},
        {"ic_stepper_up", "Up", "24"}, {"ic_stepper_down", "Down", "24"}, {"ic_minus", "Minus", "24"},
        {"ic_plus", "Plus", "24"},
        {"ic_back_arrow_white", "Back", "32", "+"}, {"ic_close_white", "Close", "32", "+"},
        {"ic_blood_sugar_increase", "Sugar", "25", "#C62828"}, {"ic_glucose_increase", "Gluc", "25", "#B35300"},
        {"ic_insulin_decrease", "Insul", "25", "#7A6A00"}, {"ic_fatty_acids_increase", "Fat", "25", "#2E7D32"},
        {"ic_entering_ketosis", "Keto", "25", "#00808C"}, {"ic_human_hormone_increase", "GH", "25", "#1F4FBF"},
        {"ic_cell_repairing", "Cells", "25", "#7B1FA2"},
    };
    static final int SCALE = 3; // xxhdpi

    public static void main(String[] args) throws Exception {
        Font font = Font.createFont(Font.TRUETYPE_FONT,
                new File("/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"));
        File out = new File("src/main/res/drawable-xxhdpi");
        out.mkdirs();
        for (String[] icon : ICONS) {
            int size = Integer.parseInt(icon[2]) * SCALE;
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // A hue of its own per name tells the placeholders apart; dark or light keeps the word readable.
            float hue = (icon[0].hashCode() & 0xffff) / 65536f;
            String fill = icon.length > 3 ? icon[3] : "";
            boolean dark = fill.isEmpty();
            g.setColor(fill.startsWith("#") ? Color.decode(fill)
                    : Color.getHSBColor(hue, dark ? 0.45f : 0.12f, dark ? 0.32f : 0.97f));
            g.fill(new RoundRectangle2D.Float(0, 0, size, size, size * 0.5f, size * 0.5f));
            g.setComposite(AlphaComposite.Clear);
            g.fill(word(icon[1].split("\\|"), font, size, g));
            g.dispose();
            ImageIO.write(image, "png", new File(out, icon[0] + ".png"));
            new File("src/main/res/drawable/" + icon[0] + ".xml").delete();
        }
    }

    /** The word's outline, its lines one under another, as large as fits the square less a margin, centred. */
    static Shape word(String[] lines, Font font, int size, Graphics2D g) {
        Area text = new Area();
        for (int i = 0; i < lines.length; i++) {
            Shape line = font.deriveFont(100f).createGlyphVector(g.getFontRenderContext(), lines[i]).getOutline();
            Rectangle2D b = line.getBounds2D();
            AffineTransform centre = AffineTransform.getTranslateInstance(-b.getCenterX(), i * 100);
            text.add(new Area(centre.createTransformedShape(line)));
        }
        Rectangle2D b = text.getBounds2D();
        // One line takes at most 60% of the height, so that a short word ("Up") stays a word and not a block.
        double room = size * 0.84;
        double scale = Math.min(room / b.getWidth(), room * (lines.length > 1 ? 1 : 0.6) / b.getHeight());
        AffineTransform place = AffineTransform.getTranslateInstance(size / 2.0, size / 2.0);
        place.scale(scale, scale);
        place.translate(-b.getCenterX(), -b.getCenterY());
        return place.createTransformedShape(text);
    }
}
