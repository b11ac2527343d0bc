/*
 * Gson reads the asset into one static list once, and the static queries then run over it. The
 * filters keep the movies that pass a test, and the distinct helpers collect one field per movie
 * with duplicates dropped. Both keep the asset's order. All state lives in the static field, so
 * queries made before init() succeed see an empty list.
 */
package jalrorio.com.wrstaju.quiz;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import jalrorio.com.wrstaju.entity.DataModel;

/**
 * Loads the movie list from the movies.json asset once at app start and answers the queries the
 * screens and QuizUtils make on it. Every query returns a new list.
 */
public class AppInitializer {
    /**
     * Starts empty, so queries return empty lists if the asset is missing or cannot be read.
     */
    private static List<DataModel> movies = new ArrayList<>();

    /**
     * An instance method that writes static state; a second call replaces the whole list.
     */
    public void init(Application app) {
        // Decodes as UTF-8 whatever the platform default is; try-with-resources closes the asset
        // stream even when parsing fails.
        try (Reader reader = new InputStreamReader(app.getAssets().open("movies.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds DataModel
            // objects rather than maps.
            movies = new Gson().fromJson(reader, new TypeToken<List<DataModel>>() {
            }.getType());
        } catch (IOException e) {
            // On failure the previous list, empty at start, stays in place.
            e.printStackTrace();
        }
    }

    public static List<DataModel> getAll() {
        // The copy lets callers change the list without touching movies, but the DataModel objects
        // inside are shared.
        return new ArrayList<>(movies);
    }

    /**
     * Movies whose locationName contains country, so "中国" also finds "中国香港".
     */
    public static List<DataModel> getByCountry(String country) {
        return filter(model -> model.locationName.contains(country));
    }

    public static List<DataModel> getByGenre(String genre) {
        return filter(model -> model.movieType.contains(genre));
    }

    /**
     * Matches text, not numbers: "8" matches "8.0" and "8.9" but not "9.0".
     */
    public static List<DataModel> getByRating(String prefix) {
        return filter(model -> model.rating.startsWith(prefix));
    }

    public static List<DataModel> searchArticles(String title) {
        return filter(model -> model.title.contains(title));
    }

    public static List<String> getDescriptions() {
        return distinct(model -> model.des);
    }

    /**
     * The distinct first actors, the same part QuizUtils takes as the answer.
     */
    public static List<String> getActors() {
        // substringBefore returns the whole text when there is no comma, so "A,B" gives "A" and
        // "A" also gives "A".
        return distinct(model -> StringUtils.substringBefore(model.actors, ","));
    }

    public static List<String> getTitles() {
        return distinct(model -> model.title);
    }

    public static List<String> getMovieTypes() {
        return distinct(model -> model.movieType);
    }

    private static List<DataModel> filter(Predicate<DataModel> test) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (test.test(model)) list.add(model);
        }
        return list;
    }

    /**
     * First-seen order. ArrayList.contains scans the list, so the work grows with the square of
     * the number of distinct values.
     */
    private static List<String> distinct(Function<DataModel, String> field) {
        List<String> list = new ArrayList<>();
        for (DataModel model : movies) {
            String value = field.apply(model);
            if (!list.contains(value)) list.add(value);
        }
        return list;
    }
}
