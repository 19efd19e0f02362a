/*
 * Thin service over standby loop relations, the picture rows tied to a standby by standbyId.
 * Generic add, update, delete and list calls go straight to DtoBaseService. deleteByStandbyId and
 * listByParam go to the DAO, and StandbyBaseService uses them to replace, remove and read a
 * standby's pictures.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dao.StandbyLoopRelateBaseDao;
import com.calvevan.machine.dto.StandbyLoopRelateDto;
import com.calvevan.machine.entity.StandbyLoopRelateEntity;
import com.calvevan.machine.param.StandbyLoopRelateAddParam;
import com.calvevan.machine.param.StandbyLoopRelateSearchParam;
import com.calvevan.machine.param.StandbyLoopRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <strong>Title : StandbyLoopRelateBaseService</strong>.<br>
 * <strong>Description :  待机轮播页关联表 </strong><br>
 *
 */
@Service
@Transactional
public class StandbyLoopRelateBaseService extends  DtoBaseService<StandbyLoopRelateBaseDao, StandbyLoopRelateEntity, StandbyLoopRelateDto>
implements  IStandbyLoopRelateBaseService {

    @Autowired
    private StandbyLoopRelateBaseDao standbyLoopRelateBaseDao;

    @Override
    public StandbyLoopRelateDto addOne(StandbyLoopRelateAddParam objectAdd)
    {
        return super.add(objectAdd);
    }

    @Override
    public List<StandbyLoopRelateDto> addBatch(List<StandbyLoopRelateAddParam> objectAddList)
    {
        // Callers set standbyId on every param first; StandbyBaseService does this with the id of
        // the standby it has just inserted.
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(StandbyLoopRelateUpdateParam objectUpdate)
    {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<StandbyLoopRelateUpdateParam> objectUpdateList)
    {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList)
    {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id)
    {
        return super.delete(id);
    }

    public List<StandbyLoopRelateDto> list(List<Long> idList, Page page)
    {
        return super.list(idList, page);
    }

    public List<StandbyLoopRelateDto> list(Map<String, Object> paramMap, Page page)
    {
        return super.list(paramMap, page);
    }

    @Override
    public int deleteByStandbyId(long standbyId) {
        // Returns the DAO's count for removing every relation of one standby. StandbyBaseService
        // calls it on update, in deleteOne and in deletePictures.
        return standbyLoopRelateBaseDao.deleteByStandbyId(standbyId);
    }

    @Override
    public List<StandbyLoopRelateDto> listByParam(StandbyLoopRelateSearchParam searchParam) {
        // StandbyBaseService builds the search param from a standby id, so the result is that
        // standby's relations.
        return standbyLoopRelateBaseDao.listByParam(searchParam);
    }
}
