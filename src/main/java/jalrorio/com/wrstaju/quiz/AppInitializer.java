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

import jalrorio.com.wrstaju.entity.DataModel;

/**
 * Loads the movie list from the movies.json asset once at app start and answers the queries the
 * screens and QuizUtils make on it. Every query returns a new list.
 */
public class AppInitializer {
    private static List<DataModel> movies = new ArrayList<>();

    public void init(Application app) {
        try (Reader reader = new InputStreamReader(app.getAssets().open("movies.json"), StandardCharsets.UTF_8)) {
            movies = new Gson().fromJson(reader, new TypeToken<List<DataModel>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static List<DataModel> getAll() {
        return new ArrayList<>(movies);
    }

    /**
     * Movies whose locationName contains country, so "中国" also finds "中国香港".
     */
    public static List<DataModel> getByCountry(String country) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (model.locationName.contains(country)) list.add(model);
        }
        return list;
    }

    public static List<DataModel> getByGenre(String genre) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (model.movieType.contains(genre)) list.add(model);
        }
        return list;
    }

    public static List<DataModel> getByRating(String prefix) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (model.rating.startsWith(prefix)) list.add(model);
        }
        return list;
    }

    public static List<DataModel> searchArticles(String title) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (model.title.contains(title)) list.add(model);
        }
        return list;
    }

    public static List<String> getDescriptions() {
        List<String> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (!list.contains(model.des)) list.add(model.des);
        }
        return list;
    }

    /**
     * The distinct first actors, the same part QuizUtils takes as the answer.
     */
    public static List<String> getActors() {
        List<String> list = new ArrayList<>();
        for (DataModel model : movies) {
            String actor = StringUtils.substringBefore(model.actors, ",");
            if (!list.contains(actor)) list.add(actor);
        }
        return list;
    }

    public static List<String> getTitles() {
        List<String> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (!list.contains(model.title)) list.add(model.title);
        }
        return list;
    }

    public static List<String> getMovieTypes() {
        List<String> list = new ArrayList<>();
        for (DataModel model : movies) {
            if (!list.contains(model.movieType)) list.add(model.movieType);
        }
        return list;
    }
}
