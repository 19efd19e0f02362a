/*
 * Stores standby-screen configurations per machine, each with picture relations kept by the
 * loop-relate service. Writes insert or update the standby row first and then create or replace
 * its relations, keyed by the standby's id. Reads attach those relations. listByParam and
 * getByMachineId also turn each picture's stored path into a URL through the file path service.
 * When a machine has no standby of its own, listByParam returns the shared machineId 0
 * configuration flagged as default. Class-level @Transactional wraps each public call made through
 * the bean in a transaction.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dao.StandbyBaseDao;
import com.calvevan.machine.dto.StandbyDto;
import com.calvevan.machine.dto.StandbyLoopRelateDto;
import com.calvevan.machine.entity.StandbyEntity;
import com.calvevan.machine.param.StandbyAddParam;
import com.calvevan.machine.param.StandbyLoopRelateAddParam;
import com.calvevan.machine.param.StandbyLoopRelateSearchParam;
import com.calvevan.machine.param.StandbySearchParam;
import com.calvevan.machine.param.StandbyUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <strong>Title : StandbyBaseService</strong>.<br>
 * <strong>Description :  待机页配置 </strong><br>
 *
 */
@Service
@Transactional
public class StandbyBaseService extends  DtoBaseService<StandbyBaseDao, StandbyEntity, StandbyDto>
implements  IStandbyBaseService {

    @Autowired

    private StandbyBaseDao standbyBaseDao;

    @Autowired
    private IStandbyLoopRelateBaseService standbyLoopRelateBaseService;

    @Autowired
    private FilePathService filePathService;

    @Override
    public StandbyDto addOne(StandbyAddParam objectAdd)
    {
        // Rejects a standby with no pictures before anything is inserted, so addOne never writes a
        // standby row without relations.
        if(Util.isEmpty(objectAdd.getRelateAddParams())) throw ExceptionUtil.pEx("待机图片不能为空！");

        StandbyDto standbyDto = super.add(objectAdd);

        // The relate params arrive without a standby id, so each one is stamped with the id
        // generated by the insert above before the batch add.
        objectAdd.getRelateAddParams().forEach(e -> e.setStandbyId(standbyDto.getId()));
        standbyLoopRelateBaseService.addBatch(objectAdd.getRelateAddParams());

        return standbyDto;
    }

    public List<StandbyDto> addBatch(List<StandbyAddParam> objectAddList)
    {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(StandbyUpdateParam objectUpdate)
    {
        List<StandbyLoopRelateAddParam> addParamList =  CollectionUtil.list();
        int update = super.update(objectUpdate);
        // Pictures are replaced wholesale: every existing relation of this standby is deleted,
        // then the update params are converted to add params and inserted again. An empty list
        // therefore leaves the standby with no pictures.
        standbyLoopRelateBaseService.deleteByStandbyId(objectUpdate.getId());

        objectUpdate.getRelateUpdateParams()
                .stream()
                .forEach(r -> {
                    StandbyLoopRelateAddParam addParam =  BeanTransferUtil.toObject(r, StandbyLoopRelateAddParam.class);
                    addParam.setStandbyId(objectUpdate.getId());
                    addParamList.add(addParam);
                });
        standbyLoopRelateBaseService.addBatch(addParamList);
        return  update;
    }

    public int updateBatch(List<StandbyUpdateParam> objectUpdateList)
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

    public List<StandbyDto> list(List<Long> idList, Page page)
    {
        return super.list(idList, page);
    }

    public List<StandbyDto> list(Map<String, Object> paramMap, Page page)
    {
        return super.list(paramMap, page);
    }

    @Override
    public void deleteOne(long id) {
        super.delete(id);
        standbyLoopRelateBaseService.deleteByStandbyId(id);
    }

    public StandbyDto getOne(long id) {
        // Relations are attached without calling getLoopUrl, so imgUrl stays unset here, unlike in
        // listByParam and getByMachineId.
        StandbyDto standbyDto = super.get(id);
        List<StandbyLoopRelateDto> relateDtos =  standbyLoopRelateBaseService.listByParam(new StandbyLoopRelateSearchParam(id));
        standbyDto.setRelateDtos(relateDtos);
        return standbyDto;
    }

    @Override
    public List<StandbyDto> listByParam(StandbySearchParam searchParam) {

        List<StandbyDto> standbyDtos = standbyBaseDao.listByParam(searchParam);

        // no machine-specific config: fall back to the default one (machineId 0)
        if(Util.isEmpty(standbyDtos)){
            // This changes the caller's searchParam, which now carries machineId 0. Example:
            // machine 12 with no rows gets the machineId 0 rows, each with defaultMark true, and
            // TemplateBaseService uses that mark to skip defaults when copying.
            searchParam.setMachineId(0L);
            standbyDtos = standbyBaseDao.listByParam(searchParam);
            standbyDtos.stream().forEach(e ->{
                e.setDefaultMark(true) ;
            });
        }
        if(!Util.isEmpty(standbyDtos)){
            standbyDtos.stream().forEach(e ->{
                List<StandbyLoopRelateDto> relateDtos =  standbyLoopRelateBaseService.listByParam(new StandbyLoopRelateSearchParam(e.getId()));
                getLoopUrl(relateDtos);
                e.setRelateDtos(relateDtos);
            });
        }
        return standbyDtos;
    }

    @Override
    public StandbyDto getByMachineId(long machineId) {

        // Takes the first row for this machine only; unlike listByParam, there is no fallback to
        // machineId 0.
        List<StandbyDto> standbyDto = standbyBaseDao.listByParam(new StandbySearchParam(machineId));
        List<StandbyLoopRelateDto> relateDtos =  standbyLoopRelateBaseService.listByParam(new StandbyLoopRelateSearchParam(standbyDto.get(0).getId()));
        getLoopUrl(relateDtos);
        standbyDto.get(0).setRelateDtos(relateDtos);
        return standbyDto.get(0);
    }

    public void deletePictures(long id) {
        // Removes only the picture relations; the standby row itself remains.
        standbyLoopRelateBaseService.deleteByStandbyId(id);
    }

    /**
     * Fills imgUrl on each relation in place from its imgPath; an empty list is skipped.
     */
    private void getLoopUrl(List<StandbyLoopRelateDto> relateDtos){
        if(!Util.isEmpty(relateDtos)){
            relateDtos.stream().forEach(r ->{
                r.setImgUrl(filePathService.GetFriendlyURLString(r.getImgPath()));
            });
        }
    }
}
