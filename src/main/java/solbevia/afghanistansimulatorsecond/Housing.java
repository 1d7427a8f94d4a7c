/*
 * A ministry screen that only shows its title through MinistryScreen; advice can open it.
 */
package solbevia.afghanistansimulatorsecond;

public class Housing extends MinistryScreen {
}
