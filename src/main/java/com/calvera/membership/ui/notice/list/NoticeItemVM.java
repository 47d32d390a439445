/*
 * Holds the display fields of one member message as LiveData for a list row's data binding. bind()
 * stores the message, reads its text fields, formats its publish date and builds its title image
 * URL. Each of these steps runs in its own try block, so a failure leaves only that step's values
 * at their defaults. It then posts all eight values together.
 */
package com.calvera.membership.ui.notice.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.MemberMessage;

import java.text.SimpleDateFormat;

/**
 * 消息项
 */
public class NoticeItemVM extends ViewModel {
    /**
     * Formats publish dates as year-month-day joined by dashes; each item has its own instance.
     */
    public SimpleDateFormat dateFormat;
    public MutableLiveData<String> name;
    public MutableLiveData<String> snippet;
    public MutableLiveData<String> content;
    public MutableLiveData<String> publishDate;
    public MutableLiveData<String> readerNumber;
    public MutableLiveData<String> image;
    public MutableLiveData<String> publisherHome;
    public MutableLiveData<String> type;
    /**
     * The message last passed to bind(); null until bind() has run.
     */
    public MemberMessage message;

    public NoticeItemVM() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        name = new MutableLiveData<>();
        snippet = new MutableLiveData<>();
        content = new MutableLiveData<>();
        publishDate = new MutableLiveData<>();
        readerNumber = new MutableLiveData<>();
        image = new MutableLiveData<>();
        publisherHome = new MutableLiveData<>();
        type = new MutableLiveData<>();
    }

    public MemberMessage getMessage() {
        return message;
    }

    /**
     * imageSize is the square edge added to the image URL; 0 or less keeps the plain URL.
     */
    public void bind(MemberMessage message, int imageSize) {
        this.message = message;
        String nameValue = "";
        String snippetValue = "";
        String contentValue = "";
        String publishDateValue = null;
        // The reader count shows "0" unless the message supplies one; the text fields start empty
        // so a failed getter leaves blank text.
        String readerNumberValue = "0";
        String publisherHomeValue = null;
        String imageUrl = null;
        String typeValue = null;

        // the first failing getter stops the remaining text fields
        try {
            nameValue = this.message.getName();
            snippetValue = this.message.getSnippet();
            contentValue = this.message.getContent();
            publisherHomeValue = this.message.getPublisherHome();
            typeValue = this.message.getType();

            if (this.message.getReaderNumber() != null) {
                readerNumberValue = this.message.getReaderNumber();
            }
        } catch (Exception ignore) {
        }

        try {
            // A null publish date makes format throw, which leaves the date null.
            publishDateValue = dateFormat.format(this.message.getPublishDate());
        } catch (Exception ignore) {
        }

        try {
            String imageUrlSuffix = "";
            if (imageSize > 0) {
                // For imageSize 200 the suffix is ?imageView2/4/w/200/h/200.
                imageUrlSuffix = "?imageView2/4/w/" + imageSize + "/h/" + imageSize + "";
            }
            // A null title image or image map makes this throw, which leaves imageUrl null.
            imageUrl = this.message.getTitleImage().getSpecImageMap().get("default") + imageUrlSuffix;
        } catch (Exception ignore) {
        }

        // postValue hands the values to the main thread, so observers receive them after bind
        // returns, not during the call.
        name.postValue(nameValue);
        snippet.postValue(snippetValue);
        content.postValue(contentValue);
        publishDate.postValue(publishDateValue);
        readerNumber.postValue(readerNumberValue);
        image.postValue(imageUrl);
        publisherHome.postValue(publisherHomeValue);
        type.postValue(typeValue);
    }

}
