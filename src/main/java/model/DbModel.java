package model;

import java.io.Serializable;

public class DbModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
