/*
 * Holds a periodical's data with plain getters and setters. PeriodicalRecyclerAdapter reads three
 * of its values: the title, the creation date and the image's "default" spec entry. Any of these
 * can be null, and the adapter handles that with placeholder text or a default picture.
 */
package com.calvera.periodical.model.entity;

import com.calvera.baselibrary.model.base.entity.EmImage;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.contribution.model.entity.Contribute;

import java.util.Date;

/**
 * 杂志实体
 */
public class Periodical extends OperatingAgencyDataEntity {
        public String title;
        /**
         * Formatted by PeriodicalRecyclerAdapter as yyyy-MM-dd; when it is null, the formatting
         * exception is caught there and the date text is not set.
         */
        public Date createDate;
        public String sponsor;
        /**
         * Wrapper flag, so it can be null as well as true or false; unboxing a null value throws.
         */
        public Boolean on;
        public String intro;
        /**
         * Cover image; the adapter looks up its spec map under "default" and falls back to a
         * drawable if any step is null.
         */
        public EmImage image;
        public Contribute contribute;
        public Periodical() {
        }

        public String getTitle() {
                return title;
        }

        public Date getCreateDate() {
                return createDate;
        }

        public String getSponsor() {
                return sponsor;
        }

        public Boolean getOn() {
                return on;
        }

        public String getIntro() {
                return intro;
        }

        public EmImage getImage() {
                return image;
        }

        public Contribute getContribute() {
                return contribute;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public void setCreateDate(Date createDate) {
                this.createDate = createDate;
        }

        public void setSponsor(String sponsor) {
                this.sponsor = sponsor;
        }

        public void setOn(Boolean on) {
                this.on = on;
        }

        public void setIntro(String intro) {
                this.intro = intro;
        }

        public void setImage(EmImage image) {
                this.image = image;
        }

        public void setContribute(Contribute contribute) {
                this.contribute = contribute;
        }
}
