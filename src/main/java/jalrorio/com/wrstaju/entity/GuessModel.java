/*
 * Bundles a movie, the image to show and its answer options. img is held apart from data.img, so
 * the image shown can differ from the movie's own.
 */
package jalrorio.com.wrstaju.entity;

/**
 * One quiz question: the movie it is about, the image shown, and its answer options.
 */
public class GuessModel {
    public DataModel data;
    public String img;
    public AddGuessModel guess;

    public GuessModel(DataModel data, String img, AddGuessModel guess) {
        this.data = data;
        this.img = img;
        this.guess = guess;
    }
}
