// Stand-in for the maker's module framework DAO: sends a StarRequest and reads its reply.
package com.nd.sdp.star.starmodule.dao;

import com.nd.smartcan.frame.exception.DaoException;

public interface StarHttpDao {
    <T> T execute(StarRequest<T> request) throws DaoException;
}
