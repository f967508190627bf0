package common;

/** Shows a loaded image as it is, with no fade (ImageOptions.Builder.displayer). */
public class PlainImageDisplayer
{
}
