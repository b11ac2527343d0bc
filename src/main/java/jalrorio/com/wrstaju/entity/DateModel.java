/*
 * Plain holder that stores the list it is given as the caller's own object; the list stays null
 * until setLybjModelList is called.
 */
package jalrorio.com.wrstaju.entity;

import java.util.List;

/**
 * One day of voice recordings: the date text and that day's recordings.
 */
public class DateModel {
    private String date;
    private List<LybjModel> lybjModelList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<LybjModel> getLybjModelList() {
        return lybjModelList;
    }

    public void setLybjModelList(List<LybjModel> lybjModelList) {
        this.lybjModelList = lybjModelList;
    }
}
